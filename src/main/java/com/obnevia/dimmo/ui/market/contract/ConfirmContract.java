/*
 * Pairs an order-confirmation view with its presenter. The presenter fetches a summary either by
 * type and id or by a cart id string, and both overloads share the one getConfirm callback. The
 * order is then posted with an address and pay type.
 */
package com.obnevia.dimmo.ui.market.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity;

public interface ConfirmContract {

    interface View extends BaseContract.BaseView {

        void getConfirm(ConfirmEntity entity);

        void postConfirm(ConfirmSuccessEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getConfirm(int type, int id);

        void getConfirm(String cartIds);

        void postConfirm(String cartIds, String addressId, String payType);

    }
}
