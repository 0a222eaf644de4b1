/*
 * Requests an SMS code of a given type, then submits a new username together with the verification
 * code. Replies come back through View methods named like the requests.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

public interface PhoneNextContract {

    interface Presenter extends BaseContract.BasePresenter<PhoneNextContract.View> {
        void postSms(String type);
        void putUsername(String username, String verify);
    }

    interface View extends BaseContract.BaseView {
        void postSms(SmsEntity user);
        void putUsername(BaseEntity user);
    }
}
