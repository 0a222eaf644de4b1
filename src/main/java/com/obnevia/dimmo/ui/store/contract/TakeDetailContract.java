/*
 * Links the pickup detail screen to its presenter, which fetches one pickup order by id and passes
 * the result to loadTake.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;

/**
 * 我的仓库 - 提货详情页
 */
public interface TakeDetailContract {
    interface View extends BaseContract.BaseView {
        void loadTake(TakeDetailEntity data);
    }

    interface Presenter extends BaseContract.BasePresenter<TakeDetailContract.View> {
        void getTake(int id);
    }
}
