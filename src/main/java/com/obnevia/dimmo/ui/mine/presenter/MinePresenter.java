/*
 * Fetches the user profile and a page of notices through DimmoApi for the profile screen. Both
 * methods build a request, apply the shared schedulers and the view's lifecycle binding, and
 * subscribe with a BaseObserver. On success the entity is logged as JSON and passed to the View;
 * on failure the message is logged and the View gets null. The two requests are independent, and
 * either can be called without the other.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.MineContract;
import com.obnevia.dimmo.ui.mine.entity.NoticeEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    DimmoApi mDimmoApi;

    @Inject
    public MinePresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getUserInfo() {
        mDimmoApi.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<UserInfoEntity>() {

                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadUserInfo(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadUserInfo(null);
                    }
                });
    }

    @Override
    public void getNotices(int page, int pagesize, String time) {
        // page, pagesize and time go to the server unchanged. The whole NoticeEntity is handed on,
        // so unpacking the list is left to the View.
        mDimmoApi.getNotices(page, pagesize, time)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<NoticeEntity>() {

                    @Override
                    public void onSuccess(NoticeEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadNotices(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The View has to check for null before reading the notice list, since
                        // null is how a failed request reaches it.
                        mView.loadNotices(null);
                    }
                });
    }
}
