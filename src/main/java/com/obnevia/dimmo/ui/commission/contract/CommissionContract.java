/*
 * Pairs a commission list view with its presenter: the presenter fetches one page filtered by
 * status, and the view receives it through either loadDatas or loadDatasMore.
 */
package com.obnevia.dimmo.ui.commission.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;

import java.util.List;

public interface CommissionContract {
    interface View extends BaseContract.BaseView {
        void loadDatas(List<CommissionEntity.DataBeanX.DataBean> mList);
        void loadDatasMore(List<CommissionEntity.DataBeanX.DataBean> mList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDatas(int page,int pageSize,int status,String action);
    }
}
