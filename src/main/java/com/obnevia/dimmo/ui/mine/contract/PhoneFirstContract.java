/*
 * Phone verification step: postSms asks for an SMS code of the given type, and postUserCode
 * submits the code the user entered. Each reply comes back through the View method of the same
 * name.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

public interface PhoneFirstContract {

    interface Presenter extends BaseContract.BasePresenter<PhoneFirstContract.View> {
        void postSms(String type);
        void postUserCode(String verify);
    }

    interface View extends BaseContract.BaseView {
        void postSms(SmsEntity user);
        void postUserCode(BaseEntity user);
    }
}
