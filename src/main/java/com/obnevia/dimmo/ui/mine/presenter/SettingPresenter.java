/*
 * Backs the settings screen by issuing profile requests through DimmoApi and passing each result
 * to a SettingContract.View callback. All seven methods share one shape: build the API call, apply
 * the scheduler transformer and then the view's bindToLife transformer, and subscribe with a
 * BaseObserver. On success, that observer logs the result as JSON and forwards it; on failure, it
 * logs the error's localized message and forwards null. The methods keep no state apart from the
 * injected DimmoApi, so they can be called in any order, but each one needs mView attached.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.SettingContract;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public SettingPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getUserInfo() {
        mDimmoApi
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.loadUserInfo(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadUserInfo(null);
                    }
                });
    }

    @Override
    public void putUserIcon(String icon) {
        mDimmoApi
                .putUserIcon(icon)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserIcon(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserIcon(null);
                    }
                });
    }

    @Override
    public void putUserSexy(int sexy) {
        mDimmoApi
                .putUserSexy(sexy)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserSexy(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserSexy(null);
                    }
                });
    }

    @Override
    public void putUserBirthday(String birthday) {
        mDimmoApi
                .putUserBirthday(birthday)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserBirthday(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserBirthday(null);
                    }
                });
    }

    @Override
    public void putUserAddress(int pId, int cId, int aId, String pCode, String cCode, String aCode) {
        mDimmoApi
                .putUserAddress(pId, cId, aId, pCode, cCode, aCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserAddress(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserAddress(null);
                    }
                });
    }

    @Override
    public void uploadFile(MultipartBody.Part part) {
        mDimmoApi
                .uploadFile(part)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<UploadEntity>() {
                    @Override
                    public void onSuccess(UploadEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.uploadFile(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.uploadFile(null);
                    }
                });
    }

    @Override
    public void postLogout() {
        mDimmoApi
                .postLogout()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.postLogout(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.postLogout(null);
                    }
                });
    }
}
