/*
 * Pairs one request with one View callback: the request submits payment account details with a
 * verification code, and the callback receives the server's BaseEntity reply.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;

public interface AccountContract {

    interface Presenter extends BaseContract.BasePresenter<AccountContract.View> {
        void putUserPayment(int type, String alipay, String bank, String card, String username, String phone, String code);
    }

    interface View extends BaseContract.BaseView {
        void putUserPayment(BaseEntity entity);
    }
}
