/*
 * Defines the view and presenter pair for the paged material list: the presenter takes page
 * requests and praise or share actions by item id, and answers through the view callbacks, passing
 * the list position back unchanged.
 */
package com.obnevia.dimmo.ui.fodder.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;

import java.util.List;

public interface FodderContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<FodderEntity.DataBeanX.DataBean> data);

        void loadMoreData(List<FodderEntity.DataBeanX.DataBean> data);
        void putFodderPraise(BaseEntity data, int position);
        void putFodderShare(BaseEntity data, int position);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int page, int page_size, int type,  String action);
        void putFodderPraise(int id, int position);
        void putFodderShare(int id, int position);
    }
}
