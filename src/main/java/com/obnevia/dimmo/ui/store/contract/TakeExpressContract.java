/*
 * Links the pickup logistics screen to its presenter, which fetches tracking data for one pickup
 * order by id and passes it to loadTakeExpress.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;

public interface TakeExpressContract {
    interface View extends BaseContract.BaseView {
        void loadTakeExpress(TakeExpressEntity data);
    }

    interface Presenter extends BaseContract.BasePresenter<TakeExpressContract.View> {
        void getTakeExpress(int id);
    }
}
