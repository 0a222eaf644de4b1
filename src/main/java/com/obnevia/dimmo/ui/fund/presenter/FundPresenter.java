/*
 * Loads the fund summary from DimmoApi and passes it to the view's loadData, or null when the
 * request fails. The stream uses the shared scheduler transformer and the view's bindToLife(), so
 * the view must be attached before getFund is called.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fund.contract.FundContract;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;

import javax.inject.Inject;

public class FundPresenter extends BasePresenter<FundContract.View> implements FundContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public FundPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getFund() {
        mDimmoApi.getFund().compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FundEntity>() {
                    @Override
                    public void onSuccess(FundEntity fundEntity) {
                        // Every success writes the response, serialized by a new Gson, as one
                        // error-level log entry.
                        Logger.e(new Gson().toJson(fundEntity));
                        mView.loadData(fundEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The view gets null here and must treat it as a failed load.
                        mView.loadData(null);
                    }
                });
    }
}
