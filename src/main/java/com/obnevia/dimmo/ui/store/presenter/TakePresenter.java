package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.store.contract.TakeContract;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;

import javax.inject.Inject;

public class TakePresenter extends BasePresenter<TakeContract.View> implements TakeContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public TakePresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getTakes(int storeId, int page, int type, final String action) {
        mDimmoApi.getTakes(storeId, page, type)
                .compose(RxSchedulers.<TakeEntity>applySchedulers())
                .compose(mView.<TakeEntity>bindToLife())
                .subscribe(new BaseObserver<TakeEntity>() {
                    @Override
                    public void onSuccess(TakeEntity o) {
                        Logger.e(new Gson().toJson(o));
                        // "up" appends another page and any other action replaces the list. action
                        // must not be null, or this throws inside the callback.
                        if (action.equals("up")) {
                            mView.loadTakesMore(o.getData().getData());
                        } else {
                            mView.loadTakes(o.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // On failure the view gets null through the same method the success path
                        // would use, so loadTakes and loadTakesMore must treat null as a failed
                        // load.
                        if (action.equals("up")) {
                            mView.loadTakesMore(null);
                        } else {
                            mView.loadTakes(null);
                        }
                    }
                });
    }

    @Override
    public void putTakeConfirm(int orderId, final int position) {
        mDimmoApi.putTakeConfirm(orderId)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity o) {
                        Logger.e(new Gson().toJson(o));
                        mView.putTakeConfirm(o, position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // position is passed back unchanged on both paths so the view can update
                        // that row; a null entity means the request failed.
                        mView.putTakeConfirm(null, position);
                    }
                });
    }
}
