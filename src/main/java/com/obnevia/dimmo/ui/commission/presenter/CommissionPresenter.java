/*
 * Loads one page of commissions for the list screen from DimmoApi and routes the result by the
 * action string: "up" goes to loadDatasMore and any other value goes to loadDatas. On failure the
 * message is logged and null is sent to the same callback that success would have used.
 */
package com.obnevia.dimmo.ui.commission.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.commission.contract.CommissionContract;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;

import javax.inject.Inject;

public class CommissionPresenter extends BasePresenter<CommissionContract.View> implements CommissionContract.Presenter {
    DimmoApi mDimmoApi;

    @Inject
    public CommissionPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getDatas(int page, int pageSize, int status, String action) {
        // action is read only later, inside the callbacks, but mView must already be attached
        // because bindToLife is called while the chain is built.
        mDimmoApi.getCommissions(page, pageSize, status)
                .compose(RxSchedulers.<CommissionEntity>applySchedulers())
                .compose(mView.<CommissionEntity>bindToLife())
                .subscribe(new BaseObserver<CommissionEntity>() {
                    @Override
                    public void onSuccess(CommissionEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        // action must be non-null because equals is called on it; for example,
                        // "up" on page 2 calls loadDatasMore, while "refresh" calls loadDatas.
                        if (!action.equals("up")){
                            // The response nests the list two levels deep, under
                            // getData().getData().
                            mView.loadDatas(entity.getData().getData());
                        } else {
                            mView.loadDatasMore(entity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (!action.equals("up")){
                            mView.loadDatas(null);
                        } else {
                            mView.loadDatasMore(null);
                        }
                    }
                });
    }
}
