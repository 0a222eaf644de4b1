/*
 * Fetches order-confirmation data and submits the confirmation through the injected API, passing
 * each result to the attached view. Each call builds one request chain: RxSchedulers setup, then
 * the view's bindToLife() transformer, then a BaseObserver. On success the observer logs the
 * response as JSON and forwards it; on failure it logs the message and forwards null instead.
 * Because bindToLife() is called on mView while the chain is built, the view must be attached
 * before any call and must treat null as the failure signal.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.market.contract.ConfirmContract;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity;

import javax.inject.Inject;

public class ConfirmPresenter extends BasePresenter<ConfirmContract.View> implements ConfirmContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public ConfirmPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    /**
     * Confirmation for a single deal and quantity; it reports to the same view method as the
     * items-string overload, so the view cannot tell which request produced a result.
     */
    @Override
    public void getConfirm(int dealId,int quantity) {
        mDimmoApi.getConfirm(dealId,quantity)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ConfirmEntity>() {
                    @Override
                    public void onSuccess(ConfirmEntity confirm) {
                        Logger.e(new Gson().toJson(confirm));
                        mView.getConfirm(confirm);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.getConfirm(null);

                    }
                });
    }

    /**
     * Same flow as the deal-and-quantity overload, but the items string goes to the API unchanged.
     */
    @Override
    public void getConfirm(String items) {
        mDimmoApi.getConfirm(items)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ConfirmEntity>() {
                    @Override
                    public void onSuccess(ConfirmEntity confirm) {
                        Logger.e(new Gson().toJson(confirm));
                        mView.getConfirm(confirm);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.getConfirm(null);

                    }
                });
    }

    /**
     * All three arguments are strings passed straight to the API; success delivers a
     * ConfirmSuccessEntity to postConfirm, and failure delivers null.
     */
    @Override
    public void postConfirm(String coupons, String price, String testPayment) {
        mDimmoApi.postConfirm(coupons,price,testPayment)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ConfirmSuccessEntity>() {
                    @Override
                    public void onSuccess(ConfirmSuccessEntity confirmSuccess) {
                        Logger.e(new Gson().toJson(confirmSuccess));
                        mView.postConfirm(confirmSuccess);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postConfirm(null);
                    }
                });
    }
}
