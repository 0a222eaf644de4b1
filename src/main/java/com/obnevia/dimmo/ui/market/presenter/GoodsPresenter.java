/*
 * Loads a product's details and sends two product actions, stock and collect, through the injected
 * API, reporting each outcome to the attached view. Every method follows the same chain:
 * RxSchedulers scheduling, the view's bindToLife() transformer, then a BaseObserver. On success it
 * logs the full response as JSON and forwards it; on failure it logs the error message and
 * forwards null. Since bindToLife() is called on mView while the chain is built, the view must be
 * attached first.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.market.contract.GoodsContract;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;

import javax.inject.Inject;

public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public GoodsPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    /**
     * A null passed to loadData is the only failure signal the view receives for this id.
     */
    @Override
    public void getGoods(int id) {
        mDimmoApi.getGoods(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<GoodsEntity>() {
                    @Override
                    public void onSuccess(GoodsEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.loadData(model);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.loadData(null);
                    }
                });
    }

    /**
     * Sends the product id and quantity as they are. The view gets the raw BaseEntity, so any
     * server status inside it is left for the view to read.
     */
    @Override
    public void postStock(int productId, int quantity) {
        mDimmoApi.postStock(productId,quantity)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.postStock(model);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postStock(null);
                    }
                });
    }

    /**
     * Takes only the product id; result handling matches postStock.
     */
    @Override
    public void putCollect(int productId) {
        mDimmoApi.putCollect(productId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.putCollect(model);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.putCollect(null);
                    }
                });
    }
}
