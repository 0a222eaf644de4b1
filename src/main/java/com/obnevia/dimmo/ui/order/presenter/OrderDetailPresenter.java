/*
 * Loads one order's detail through DimmoApi.getOrder and hands the OrderDetailEntity to the view's
 * loadData. The request passes through RxSchedulers.applySchedulers and the view's bindToLife
 * transformer first. On success the response is logged as JSON; on failure its message is logged
 * and loadData receives null, which the view must treat as a failed load.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.order.contract.OrderDetailContract;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Set once by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public OrderDetailPresenter(DimmoApi api) {
        this.mDimmoApi = api;
    }

    @Override
    public void getData(int id) {
        mDimmoApi.getOrder(id)
                .compose(RxSchedulers.<OrderDetailEntity>applySchedulers())
                .compose(mView.<OrderDetailEntity>bindToLife())
                .subscribe(new BaseObserver<OrderDetailEntity>() {
                    @Override
                    public void onSuccess(OrderDetailEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadData(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        // Null is the only failure signal the view gets; the error itself only
                        // reaches the log.
                        mView.loadData(null);
                    }
                });
    }
}
