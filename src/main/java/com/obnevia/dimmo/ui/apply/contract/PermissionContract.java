/*
 * Pairs a screen with a presenter whose single request, getData, reports its PhoneEntity result,
 * or null on failure, through loadData.
 */
package com.obnevia.dimmo.ui.apply.contract;

import com.obnevia.dimmo.ui.apply.entity.PhoneEntity;
import com.obnevia.dimmo.ui.base.BaseContract;

public interface PermissionContract {

    interface View extends BaseContract.BaseView {
        void loadData(PhoneEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
