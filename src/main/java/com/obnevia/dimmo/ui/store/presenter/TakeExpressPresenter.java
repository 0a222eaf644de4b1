/*
 * Fetches logistics tracking for one pickup order by id through the injected API and passes the
 * whole response to the view. The request runs on RxSchedulers' schedulers and is bound to the
 * view's lifecycle, so it stops delivering once the view is gone. Success and failure both end in
 * loadTakeExpress, with null meaning failure.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.store.contract.TakeExpressContract;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;

import javax.inject.Inject;

public class TakeExpressPresenter extends BasePresenter<TakeExpressContract.View>
        implements TakeExpressContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public TakeExpressPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getTakeExpress(int id) {
        // mView must be attached before this call, since bindToLife is read from it while the
        // chain is built.
        mDimmoApi.getTakeExpress(id)
                .compose(RxSchedulers.<TakeExpressEntity>applySchedulers())
                .compose(mView.<TakeExpressEntity>bindToLife())
                .subscribe(new BaseObserver<TakeExpressEntity>() {
                    @Override
                    public void onSuccess(TakeExpressEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // The full response goes to the view, which reads the tracking entries
                        // from it.
                        mView.loadTakeExpress(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The view must treat a null result as a failed lookup.
                        mView.loadTakeExpress(null);
                    }
                });
    }
}
