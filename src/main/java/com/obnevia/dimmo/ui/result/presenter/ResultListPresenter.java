/*
 * Fetches one page of goods, daily or ranking statistics from DimmoApi for a date and hands the
 * inner record list to the view. Each request goes through the RxSchedulers transformer, then the
 * view's bindToLife transformer, and is consumed by a BaseObserver whose onSuccess or onFailure is
 * called. The action string picks the view callback: "up" goes to the loadMore method, anything
 * else to the load method. On failure that same callback receives null. mView is dereferenced
 * while the chain is built, so a view must be attached before any request starts.
 */
package com.obnevia.dimmo.ui.result.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.result.contract.ResultListContract;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;

import javax.inject.Inject;

/**
 * 描述：统计列表Presenter
 */
public class ResultListPresenter extends BasePresenter<ResultListContract.View> implements ResultListContract.Presenter {

    /**
     * Network service supplied through the constructor; all three requests go through it.
     */
    DimmoApi mDimmoApi;

    @Inject
    public ResultListPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getResultGoods(int page, int pageSize, String date, final String action) {
        // Only page, pageSize and date are sent to the server; action stays local and is captured
        // by the anonymous observer, which is why the parameter is final.
        mDimmoApi.getResultGoods(page, pageSize, date)
                .compose(RxSchedulers.<ResultGoodsEntity>applySchedulers())
                .compose(mView.<ResultGoodsEntity>bindToLife())
                .subscribe(new BaseObserver<ResultGoodsEntity>() {
                    @Override
                    public void onSuccess(ResultGoodsEntity result) {
                        // Logs the whole response as JSON at error level before the list is passed
                        // on.
                        Logger.e(new Gson().toJson(result));
                        // The response wraps the list in a data object, so getData().getData()
                        // unwraps twice; with action "up" the list goes to loadMoreResultGoods,
                        // with any other string to loadResultGoods.
                        if (!action.equals("up")) {
                            mView.loadResultGoods(result.getData().getData());
                        } else {
                            mView.loadMoreResultGoods(result.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the error's localized message is logged; the view learns of the
                        // failure solely through the null below.
                        Logger.e(e.getLocalizedMessage());
                        // The branch mirrors onSuccess, so a failed load-more request reaches
                        // loadMoreResultGoods, not loadResultGoods.
                        if (!action.equals("up")) {
                            mView.loadResultGoods(null);
                        } else {
                            mView.loadMoreResultGoods(null);
                        }
                    }
                });
    }

    @Override
    public void getResultDaily(int page, int pageSize, String date, final String action) {
        // Same flow as getResultGoods, using the daily sales endpoint and the daily callbacks.
        mDimmoApi.getResultDaily(page, pageSize, date)
                .compose(RxSchedulers.<ResultDailyEntity>applySchedulers())
                .compose(mView.<ResultDailyEntity>bindToLife())
                .subscribe(new BaseObserver<ResultDailyEntity>() {
                    @Override
                    public void onSuccess(ResultDailyEntity result) {
                        Logger.e(new Gson().toJson(result));
                        // "up" appends the unwrapped daily list through loadMoreResultDaily; any
                        // other action replaces it through loadResultDaily.
                        if (!action.equals("up")) {
                            mView.loadResultDaily(result.getData().getData());
                        } else {
                            mView.loadMoreResultDaily(result.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // null tells the chosen daily callback that the request failed.
                        if (!action.equals("up")) {
                            mView.loadResultDaily(null);
                        } else {
                            mView.loadMoreResultDaily(null);
                        }
                    }
                });
    }

    @Override
    public void getResultGrade(int page, int pageSize, String date, final String action) {
        // Same flow as getResultGoods, using the performance ranking endpoint and the grade
        // callbacks.
        mDimmoApi.getResultGrade(page, pageSize, date)
                .compose(RxSchedulers.<ResultGradeEntity>applySchedulers())
                .compose(mView.<ResultGradeEntity>bindToLife())
                .subscribe(new BaseObserver<ResultGradeEntity>() {
                    @Override
                    public void onSuccess(ResultGradeEntity result) {
                        Logger.e(new Gson().toJson(result));
                        // "up" sends the unwrapped ranking list to loadMoreResultGrade; any other
                        // action sends it to loadResultGrade.
                        if (!action.equals("up")) {
                            mView.loadResultGrade(result.getData().getData());
                        } else {
                            mView.loadMoreResultGrade(result.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // null tells the chosen ranking callback that the request failed.
                        if (!action.equals("up")) {
                            mView.loadResultGrade(null);
                        } else {
                            mView.loadMoreResultGrade(null);
                        }
                    }
                });
    }
}
