/*
 * Fetches one pickup order's detail by id through the injected API and passes the whole response
 * to the view. The call runs on RxSchedulers' schedulers and is bound to the view's lifecycle.
 * Success and failure both end in loadTake, with null meaning the request failed.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.store.contract.TakeDetailContract;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;

import javax.inject.Inject;

public class TakeDetailPresenter extends BasePresenter<TakeDetailContract.View>
        implements TakeDetailContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public TakeDetailPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getTake(int id) {
        // mView must be attached first, since bindToLife is read from it while the chain is built.
        mDimmoApi.getTake(id)
                .compose(RxSchedulers.<TakeDetailEntity>applySchedulers())
                .compose(mView.<TakeDetailEntity>bindToLife())
                .subscribe(new BaseObserver<TakeDetailEntity>() {
                    @Override
                    public void onSuccess(TakeDetailEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // The response is passed on unchanged, so the view unpacks the detail
                        // fields itself.
                        mView.loadTake(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The view must treat a null detail as a failed load.
                        mView.loadTake(null);
                    }
                });
    }
}
