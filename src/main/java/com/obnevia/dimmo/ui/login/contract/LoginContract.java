/*
 * Pairs the login screen with its presenter, and each presenter request answers through the View
 * method of the same name. thirdLogin sends only platform and profile fields, while postLogin adds
 * phone, SMS code and source. sex is a String in thirdLogin but an int in postLogin, and postLogin
 * passes type as a String.
 */
package com.obnevia.dimmo.ui.login.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

public interface LoginContract {

    interface View extends BaseContract.BaseView {
        void postSms(SmsEntity entity);

        void postLogin(LoginEntity entity);

        void thirdLogin(LoginEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void postSms(String phone);

        void postLogin(String phone, String smscode, String identify, int source, int platform, String openid, String type, String nickname, String headimgurl, int sex);

        void thirdLogin(int platform, String openid, String nickname, String headimgurl, String sex, int type);
    }
}
