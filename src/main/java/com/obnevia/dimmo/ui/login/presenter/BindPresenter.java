/*
 * Sends the SMS-code and login requests through DimmoApi and hands each result back to the
 * attached view. Each call is passed through RxSchedulers.applySchedulers and then the view's
 * bindToLife transformer before it subscribes, so mView must already be attached when either
 * method is called. On success the entity is logged as JSON and forwarded. On failure only the
 * error message is logged and the view receives null, so a View implementation has to treat a null
 * argument as a failed request.
 */
package com.obnevia.dimmo.ui.login.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.login.contract.BindContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;

import javax.inject.Inject;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {

    /**
     * API client from the injected constructor, shared by both requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public BindPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    @Override
    public void postSms(String phone) {
        // The second argument is always 1 for SMS requests sent from this presenter.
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

    @Override
    public void postLogin(String phone, String smscode, String identify, int source, int platform, String openid, String nickname, String headimgurl, String sex, int type) {
        // All ten parameters go to DimmoApi.postLogin unchanged and in the same order, with no
        // checks on the way.
        mDimmoApi.postLogin(phone, smscode, identify, source, platform, openid, nickname, headimgurl, sex, type)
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
                        mView.postLogin(null);
                    }
                });
    }
}
