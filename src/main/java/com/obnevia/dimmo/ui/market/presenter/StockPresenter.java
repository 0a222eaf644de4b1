/*
 * Manages a stock list through the injected API: loading it, changing a deal's quantity and
 * deleting a deal, with each result sent back to the attached view. Every method builds the same
 * chain of RxSchedulers scheduling, the view's bindToLife() transformer and a BaseObserver. On
 * success the observer logs the response as JSON and forwards it; on failure it logs the error and
 * forwards null. The list position given to the three change methods never reaches the server; it
 * is echoed back with the result so the view can update the matching row.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.market.contract.StockContract;
import com.obnevia.dimmo.ui.market.entity.StockEntity;

import javax.inject.Inject;

public class StockPresenter extends BasePresenter<StockContract.View> implements StockContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public StockPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    @Override
    public void getStock() {
        mDimmoApi.getStock()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<StockEntity>() {
                    @Override
                    public void onSuccess(StockEntity model) {
                        Logger.e(new Gson().toJson(model));
                        // Passes only the inner list from the response's nested getData() calls;
                        // on failure the view gets null rather than an empty list.
                        mView.loadStock(model.getData().getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.loadStock(null);
                    }
                });
    }

    /**
     * Uses the same putStock request as putStockIncrease, with the quantity exactly as given, so
     * the direction lives only in which view callback runs. For position 3, the view gets
     * putStockDecrease(result, 3) on success or putStockDecrease(null, 3) on failure.
     */
    @Override
    public void putStockDecrease(int dealId, int quantity,int position) {
        mDimmoApi.putStock(dealId,quantity)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.putStockDecrease(model,position);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.putStockDecrease(null,position);
                    }
                });
    }

    /**
     * Mirror of putStockDecrease that reports to putStockIncrease instead.
     */
    @Override
    public void putStockIncrease(int dealId, int quantity,int position) {
        mDimmoApi.putStock(dealId,quantity)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.putStockIncrease(model,position);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.putStockIncrease(null,position);
                    }
                });
    }

    /**
     * Only dealId is sent; position comes back unchanged alongside the result or null.
     */
    @Override
    public void deleteStock(int dealId,int position) {
        mDimmoApi.deleteStock(dealId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity model) {
                        Logger.e(new Gson().toJson(model));
                        mView.deleteStock(model,position);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.deleteStock(null,position);
                    }
                });
    }
}
