/*
 * Fetches one withdrawal record's detail through DimmoApi and delivers it to the attached view.
 * When the request fails it passes null, so the view must handle both cases. The view has to be
 * attached before getData runs, because mView.bindToLife() is applied to the stream.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fund.contract.ExtractDetailContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;

import javax.inject.Inject;

public class ExtractDetailPresenter extends BasePresenter<ExtractDetailContract.View> implements ExtractDetailContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public ExtractDetailPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int id) {
        // Applies the shared RxSchedulers transformer first, then the view's bindToLife
        // transformer, and only then subscribes.
        mDimmoApi.getExtractDetail(id).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ExtractDetailEntity>() {
                    @Override
                    public void onSuccess(ExtractDetailEntity extractDetailEntity) {
                        // A new Gson turns the whole response into JSON for one error-level log
                        // line before it is delivered.
                        Logger.e(new Gson().toJson(extractDetailEntity));
                        mView.loadData(extractDetailEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Failure still reaches the view, through loadData with null instead of an
                        // entity.
                        mView.loadData(null);
                    }
                });
    }
}
