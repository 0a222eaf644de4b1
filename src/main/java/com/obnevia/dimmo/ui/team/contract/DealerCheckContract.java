/*
 * MVP contract for approving or refusing a dealer application by uid. The presenter sends the
 * request and then calls the View method of the same name with the response, or with null when the
 * request fails.
 */
package com.obnevia.dimmo.ui.team.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;

public interface DealerCheckContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the approval response; DealerCheckPresenter passes null on failure.
         */
        void putCheck(BaseEntity baseEntity);

        /**
         * Receives the refusal response, or null when the request failed.
         */
        void putRefuse(BaseEntity baseEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void putCheck(int uid);

        void putRefuse(int uid);
    }
}
