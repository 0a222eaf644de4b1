/*
 * Drives a phone screen with two independent server calls: postUserCode submits a code, and
 * postSms asks the server to send an SMS to a phone number. Each call runs through the project's
 * scheduler transformer and the view's bindToLife transformer, then forwards the parsed response
 * to the matching PhoneFirstContract.View method. On failure that view method receives null
 * instead, so the view has to handle null for both results.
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
import com.obnevia.dimmo.ui.mine.contract.PhoneFirstContract;

import javax.inject.Inject;

public class PhoneFirstPresenter extends BasePresenter<PhoneFirstContract.View> implements PhoneFirstContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public PhoneFirstPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void postUserCode(String code) {
        // mView must be attached before this method runs, because it is dereferenced while the
        // chain is built and again in the callbacks.
        mDimmoApi
                .postUserCode(code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.postUserCode(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.postUserCode(null);
                    }
                });
    }

    @Override
    public void postSms(String phone) {
        mDimmoApi
                .postSms(phone, 3)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity result) {
                        mView.postSms(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Nothing is logged on this path; a null SmsEntity is the only signal to
                        // the view that the request failed.
                        mView.postSms(null);
                    }
                });
    }
}
