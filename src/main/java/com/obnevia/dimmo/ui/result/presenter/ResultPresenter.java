/*
 * Requests the summary statistics for a date from DimmoApi and passes the whole ResultEntity to
 * the view's loadData. The request uses the same RxSchedulers and bindToLife transformers as the
 * list presenter, and a BaseObserver reports success or failure. On failure loadData gets null, so
 * the view's single callback covers both outcomes.
 */
package com.obnevia.dimmo.ui.result.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.result.contract.ResultContract;
import com.obnevia.dimmo.ui.result.entity.ResultEntity;

import javax.inject.Inject;

/**
 * 描述：首页统计Presenter
 */
public class ResultPresenter extends BasePresenter<ResultContract.View> implements ResultContract.Presenter {

    /**
     * Network service supplied through the injected constructor and used by getResult.
     */
    DimmoApi mDimmoApi;

    @Inject
    public ResultPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getResult(String date) {
        mDimmoApi.getResult(date)
                .compose(RxSchedulers.<ResultEntity>applySchedulers())
                .compose(mView.<ResultEntity>bindToLife())
                .subscribe(new BaseObserver<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        // Logs the full response as JSON at error level before handing it to the
                        // view.
                        Logger.e(new Gson().toJson(result));
                        mView.loadData(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // null signals failure to the view; the error itself is only logged.
                        mView.loadData(null);
                    }
                });
    }
}
