/*
 * Links the warehouse goods list to its presenter, which fetches a page filtered by keyword and
 * status and delivers it as a fresh list or an appended page.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;

import java.util.List;

/**
 * 仓库类
 */
public interface StoreContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<StoreEntity.DataBeanX.DataBean> data);

        void loadMoreData(List<StoreEntity.DataBeanX.DataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The shown implementation treats an action of "up" as a next-page request.
         */
        void getData(int page, int size, String keyword, int status, String action);
    }
}
