/*
 * Drives the withdrawal screen with two independent requests. getFund loads the fund summary into
 * loadData, and postFundExtract submits a request and returns the BaseEntity response through the
 * view's postFundExtract. Each failure reaches the same view method with null. Both calls need the
 * view attached, because each stream goes through mView.bindToLife().
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fund.contract.FundExtractContract;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;

import javax.inject.Inject;

public class FundExtractPresenter extends BasePresenter<FundExtractContract.View> implements FundExtractContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public FundExtractPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getFund() {
        mDimmoApi.getFund().compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FundEntity>() {
                    @Override
                    public void onSuccess(FundEntity fundEntity) {
                        // The response is serialized with a new Gson and logged at error level
                        // before it is delivered.
                        Logger.e(new Gson().toJson(fundEntity));
                        mView.loadData(fundEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadData(null);
                    }
                });
    }

    /**
     * Arguments are passed by position to DimmoApi.postFundExtract, so callers that follow the
     * contract pass the amount first and the password second.
     */
    @Override
    public void postFundExtract(String cash, String phone) {
        mDimmoApi.postFundExtract(cash, phone).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        Logger.e(new Gson().toJson(baseEntity));
                        mView.postFundExtract(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // A null BaseEntity tells the view the submission failed; the view gets no
                        // error details, only the log line above.
                        mView.postFundExtract(null);
                    }
                });
    }
}
