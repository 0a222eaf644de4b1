/*
 * Pairs the collected-fodder list screen with its presenter. The presenter's getData fetches one
 * page, then passes the list to loadData to replace the rows or to loadMoreData to append them.
 */
package com.obnevia.dimmo.ui.collect.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;

import java.util.List;

public interface CollectFodderContract {

    interface View extends BaseContract.BaseView {

        void loadData(List<CollectFodderEntity.DataBeanX.DataBean> list);

        void loadMoreData(List<CollectFodderEntity.DataBeanX.DataBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * In CollectFodderPresenter, an action of "up" sends the page to loadMoreData, and every
         * other action sends it to loadData.
         */
        void getData(int page, int limit, int type, String action);
    }
}
