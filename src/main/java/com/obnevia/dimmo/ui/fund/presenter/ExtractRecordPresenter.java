/*
 * Loads one page of withdrawal records through DimmoApi and routes it to the view: the action "up"
 * sends the page to loadMoreData, and any other action sends it to loadData. On failure the same
 * routing is used with null, so the view decides what a missing page means. mView must be attached
 * before getData runs, because its bindToLife() transformer is applied to the stream.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fund.contract.ExtractRecordContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;

import javax.inject.Inject;

public class ExtractRecordPresenter extends BasePresenter<ExtractRecordContract.View> implements ExtractRecordContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public ExtractRecordPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int page_size, int status, final String action) {
        // page, page_size and status go to the API unchanged; no bounds are checked here.
        mDimmoApi.getExtractRecords(page, page_size, status).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ExtractRecordEntity>() {
                    @Override
                    public void onSuccess(ExtractRecordEntity extractRecordEntity) {
                        Logger.e(new Gson().toJson(extractRecordEntity));
                        // Only the exact, case-sensitive string "up" counts as loading more. For
                        // example, "refresh" and "UP" both take the loadData branch.
                        if (!action.equals("up")) {
                            mView.loadData(extractRecordEntity.getData().getData());
                        } else {
                            // The rows sit two levels deep in the response, at
                            // getData().getData().
                            mView.loadMoreData(extractRecordEntity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }
}
