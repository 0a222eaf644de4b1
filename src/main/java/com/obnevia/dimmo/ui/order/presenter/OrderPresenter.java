/*
 * Fetches paged sales and shop order lists and closes orders through DimmoApi, reporting results
 * to the order-list view. List requests take a page number, page size, an action string and a load
 * flag. A load of "up" routes the returned list to loadSalesMore or loadShopsMore, and any other
 * value routes it to loadSales or loadShops. On failure the same routing is used with null, and
 * every call needs an attached mView, which is read while the chain is built.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.order.contract.OrderContract;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public OrderPresenter(DimmoApi api) {
        this.mDimmoApi = api;
    }

    @Override
    public void getSales(int page, int pageSize, String action, final String load) {
        mDimmoApi.getSales(page, pageSize, action)
                .compose(RxSchedulers.<OrderEntity>applySchedulers())
                .compose(mView.<OrderEntity>bindToLife())
                .subscribe(new BaseObserver<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity response) {
                        Logger.e(new Gson().toJson(response));
                        // load must not be null, since equals is called on it. For example, "up"
                        // calls loadSalesMore, while "down" calls loadSales.
                        if (!load.equals("up")) {
                            // The list sits two levels down, under getData().getData(), so the
                            // outer data object must be present for a list to reach the view.
                            mView.loadSales(response.getData().getData());
                        } else {
                            mView.loadSalesMore(response.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        if (!load.equals("up")) {
                            mView.loadSales(null);
                        } else {
                            mView.loadSalesMore(null);
                        }
                    }
                });
    }

    @Override
    public void getShops(int page, int pageSize, String action, final String load) {
        mDimmoApi.getShops(page, pageSize, action)
                .compose(RxSchedulers.<OrderEntity>applySchedulers())
                .compose(mView.<OrderEntity>bindToLife())
                .subscribe(new BaseObserver<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity response) {
                        Logger.e(new Gson().toJson(response));
                        // Same routing as getSales, applied to the shop callbacks.
                        if (!load.equals("up")) {
                            mView.loadShops(response.getData().getData());
                        } else {
                            mView.loadShopsMore(response.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        if (!load.equals("up")) {
                            mView.loadShops(null);
                        } else {
                            mView.loadShopsMore(null);
                        }
                    }
                });
    }

    @Override
    public void postOrderClose(int id) {
        // Closes the order with the given id. The view's postOrderClose gets the BaseEntity, or
        // null on failure.
        mDimmoApi.postOrderClose(id)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postOrderClose(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postOrderClose(null);
                    }
                });
    }
}
