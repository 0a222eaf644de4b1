/*
 * Pairs a screen with a presenter for sign-in by phone and SMS code that also carries profile
 * fields (openid, nickname, headimgurl, sex). Each presenter request answers through the View
 * method of the same name.
 */
package com.obnevia.dimmo.ui.login.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

public interface BindContract {

    interface View extends BaseContract.BaseView {
        void postSms(SmsEntity entity);

        void postLogin(LoginEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<BindContract.View> {
        void postSms(String phone);

        void postLogin(String phone, String smscode, String identify, int source, int platform, String openid, String nickname, String headimgurl, String sex, int type);
    }
}
