/*
 * Fetches pages of material items and sends praise and share actions through DimmoApi, delivering
 * each result to the attached view. Every request is composed with the shared schedulers and the
 * view's bindToLife, so a view must be attached before any method is called. Failures are logged
 * and reported to the view as null, so view callbacks must accept a null list or entity.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fodder.contract.FodderContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;

import javax.inject.Inject;

public class FodderPresenter extends BasePresenter<FodderContract.View> implements FodderContract.Presenter {
    /**
     * Set once by the injected constructor; all three requests go through it.
     */
    DimmoApi mDimmoApi;

    @Inject
    public FodderPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData(int page, int page_size, int type, String action) {
        mDimmoApi.getMaterial(page,page_size,type)//
                .compose(RxSchedulers.applySchedulers())//
                .compose(mView.bindToLife())//
                .subscribe(new BaseObserver<FodderEntity>() {
                    @Override
                    public void onSuccess(FodderEntity o) {
                        // Copies each item's type into its item type, so an item of type 3 reports
                        // item type 3; an empty page skips the loop.
                        for (int i = 0; i < o.getData().getData().size(); i++) {
                            o.getData().getData().get(i).setItemType(o.getData().getData().get(i).getType());
                        }
                        // Logs the whole response as JSON at error level on every success.
                        Logger.e(new Gson().toJson(o));
                        // "up" means the next page is appended
                        if (!action.equals("up")) {
                            mView.loadData(o.getData().getData());
                        } else {
                            mView.loadMoreData(o.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Same action split as on success, but with a null list, so a failed
                        // refresh and a failed page append reach different callbacks.
                        Logger.e(e.getLocalizedMessage());
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }

    @Override
    public void putFodderPraise(int id, int position) {
        // type 2: praise
        mDimmoApi.putFodderPraise(id, 2)//
                .compose(RxSchedulers.applySchedulers())//
                .compose(mView.bindToLife())//
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity o) {
                        Logger.e(new Gson().toJson(o));
                        // position is passed through untouched so the view can find the row the
                        // action came from.
                        mView.putFodderPraise(o, position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putFodderPraise(null, position);
                    }
                });
    }

    @Override
    public void putFodderShare(int id, int position) {
        // type 1: share
        mDimmoApi.putFodderPraise(id, 1)//
                .compose(RxSchedulers.applySchedulers())//
                .compose(mView.bindToLife())//
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity o) {
                        Logger.e(new Gson().toJson(o));
                        mView.putFodderShare(o, position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putFodderShare(null, position);
                    }
                });
    }


}
