/*
 * Pairs the view and presenter for the paged withdrawal list. The presenter's action argument
 * decides whether a fetched page goes to loadData or loadMoreData, and either one may receive null
 * when the request fails.
 */
package com.obnevia.dimmo.ui.fund.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;

import java.util.List;

public interface ExtractRecordContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<ExtractRecordEntity.DataBeanX.DataBean> dataBeans);

        void loadMoreData(List<ExtractRecordEntity.DataBeanX.DataBean> dataBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int page, int page_size, int status, String action);
    }
}
