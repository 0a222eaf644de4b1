/*
 * Defines the view and presenter pair for a filtered, sorted attachment list; the presenter
 * fetches a page and reports it through loadData or, for appended pages, loadMoreData.
 */
package com.obnevia.dimmo.ui.fodder.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;

import java.util.List;

public interface FodderRoomContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<FodderRoomEntity.DataBeanX.DataBean> data);

        void loadMoreData(List<FodderRoomEntity.DataBeanX.DataBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int page, int pageSize, String isWaiter, int typeId, String order, String sort, String action);
    }
}
