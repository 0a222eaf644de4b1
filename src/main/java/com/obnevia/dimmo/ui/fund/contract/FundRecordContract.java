/*
 * Pairs the view and presenter for the paged fund-flow list. The presenter's action argument
 * decides whether each fetched page reaches loadData or loadMoreData, and either one may receive
 * null on failure.
 */
package com.obnevia.dimmo.ui.fund.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;

import java.util.List;

public interface FundRecordContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<FundRecordEntity.DataBeanX.DataBean> dataBeans);

        void loadMoreData(List<FundRecordEntity.DataBeanX.DataBean> dataBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int page, int page_size, int status,String action);
    }
}
