/*
 * Pairs the invite screen's roles: the presenter's getInvite fetches data, and the view receives
 * it through loadData.
 */
package com.obnevia.dimmo.ui.invite.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.invite.entity.InviteEntity;

public interface InviteContract {

    interface View extends BaseContract.BaseView {
        /**
         * InvitePresenter passes null here when the request fails.
         */
        void loadData(InviteEntity inviteEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<InviteContract.View> {
        void getInvite();
    }
}
