/*
 * Drives a second phone screen: putUsername sends a phone number together with a username to the
 * server, and postSms requests an SMS for the phone number. Both requests pass through the
 * scheduler transformer and the view's bindToLife transformer. Each result is forwarded to the
 * same-named PhoneNextContract.View method, or null is forwarded on failure, so the view must
 * check for null.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.mine.contract.PhoneNextContract;

import javax.inject.Inject;

public class PhoneNextPresenter extends BasePresenter<PhoneNextContract.View> implements PhoneNextContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public PhoneNextPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void putUsername(String phone, String username) {
        // mView is used while the chain is built and again when a callback fires, so the view has
        // to be attached first.
        mDimmoApi
                .putUsername(phone, username)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUsername(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUsername(null);
                    }
                });
    }

    @Override
    public void postSms(String phone) {
        mDimmoApi
                .postSms(phone, 4)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity result) {
                        mView.postSms(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike putUsername, this path logs nothing, so only the null result
                        // tells the view that the request failed.
                        mView.postSms(null);
                    }
                });
    }
}
