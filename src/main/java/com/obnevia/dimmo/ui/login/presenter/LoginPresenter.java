/*
 * Runs the login screen's three requests (SMS code, phone login and third-party login) through
 * DimmoApi and reports each result to the attached view. Every chain applies the schedulers
 * transformer first and then the view's bindToLife, so mView must be attached before any call. A
 * result is logged as JSON and forwarded to the View method of the same name. A failure logs the
 * error message and forwards null through that same method, so each View callback doubles as the
 * failure path.
 */
package com.obnevia.dimmo.ui.login.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.login.contract.LoginContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * API client set once by the injected constructor and used by all three requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public LoginPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    @Override
    public void postSms(String phone) {
        // Sends the fixed value 1 as the second argument, the same value BindPresenter sends.
        mDimmoApi.postSms(phone, 1)
                .compose(RxSchedulers.<SmsEntity>applySchedulers())
                .compose(mView.<SmsEntity>bindToLife())
                .subscribe(new BaseObserver<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity smsEntity) {
                        Logger.e(new Gson().toJson(smsEntity));
                        mView.postSms(smsEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Logger.e(throwable.getLocalizedMessage());
                        mView.postSms(null);
                    }
                });
    }

    /**
     * 登录
     */
    @Override
    public void postLogin(String phone, String smscode, String invitecode, int source, int platform, String openid, String type, String nickname, String headimgurl, int wx_sex) {
        // Arguments are matched by position. The contract calls the third parameter identify and
        // the last one sex, but here they are named invitecode and wx_sex; swapping any two of
        // them would change what the server receives.
        mDimmoApi.postLogin(phone, smscode, invitecode, source, platform, openid, type, nickname, headimgurl, wx_sex)
                .compose(RxSchedulers.<LoginEntity>applySchedulers())
                .compose(mView.<LoginEntity>bindToLife())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        Logger.e(new Gson().toJson(loginEntity));
                        mView.postLogin(loginEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Logger.e(throwable.getLocalizedMessage());
                        // The view gets null on any failure, including network errors and whatever
                        // BaseObserver routes to onFailure.
                        mView.postLogin(null);
                    }
                });
    }

    @Override
    public void thirdLogin(int platform, String openid, String nickname, String headimgurl, String sex, int type) {
        // Third-party sign-in sends no phone or SMS code, only the platform, the openid and the
        // profile fields.
        mDimmoApi.thirdLogin(platform, openid, nickname, headimgurl, sex, type)
                .compose(RxSchedulers.<LoginEntity>applySchedulers())
                .compose(mView.<LoginEntity>bindToLife())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        Logger.e(new Gson().toJson(loginEntity));
                        mView.thirdLogin(loginEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Logger.e(throwable.getLocalizedMessage());
                        // A failure is reported through thirdLogin(null), not through postLogin.
                        mView.thirdLogin(null);
                    }
                });
    }
}
