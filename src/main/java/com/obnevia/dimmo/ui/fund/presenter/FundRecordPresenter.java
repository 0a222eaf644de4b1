/*
 * Loads one page of fund-flow records through DimmoApi and routes it to the view: the action "up"
 * sends it to loadMoreData, and any other action sends it to loadData. A failed request takes the
 * same routing with null. mView must be attached first, because its bindToLife() transformer is
 * applied to the stream.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fund.contract.FundRecordContract;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;

import javax.inject.Inject;

public class FundRecordPresenter extends BasePresenter<FundRecordContract.View> implements FundRecordContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public FundRecordPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int page_size, int status, final String action) {
        // Same paging arguments as the withdrawal list, sent to getFundRecords; the rows come back
        // nested at getData().getData().
        mDimmoApi.getFundRecords(page, page_size, status).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FundRecordEntity>() {
                    @Override
                    public void onSuccess(FundRecordEntity fundRecordEntity) {
                        Logger.e(new Gson().toJson(fundRecordEntity));
                        // The comparison is exact and case-sensitive, so only "up" reaches
                        // loadMoreData.
                        if (!action.equals("up")) {
                            mView.loadData(fundRecordEntity.getData().getData());
                        } else {
                            mView.loadMoreData(fundRecordEntity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Failure follows the same "up" split as success, so a failed load-more
                        // reaches loadMoreData with null rather than loadData.
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }
}
