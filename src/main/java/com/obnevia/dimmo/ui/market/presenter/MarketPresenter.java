/*
 * Requests one page of market goods with filter and sort settings through the injected API and
 * hands the item list to the attached view. Depending on the action string, the list goes to the
 * view either as fresh data or as more items to append. Errors are logged and reported as null to
 * whichever of the two view methods the action selects.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.market.contract.MarketContract;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;

import javax.inject.Inject;

public class MarketPresenter extends BasePresenter<MarketContract.View> implements MarketContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public MarketPresenter(DimmoApi api) {
        mDimmoApi = api;
    }

    /**
     * action is never sent to the server; it only picks the callback. For example, "up" routes to
     * loadMoreData, while "down" or any other non-null value routes to loadData; a null action
     * throws once the response or error arrives.
     */
    @Override
    public void getData(int pageToken,int pageSize,String types,int price,String orderCol,String orderBy,String action) {
        mDimmoApi.getGoods(pageToken,pageSize,types,price,orderCol,orderBy)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<MarketEntity>() {
                    @Override
                    public void onSuccess(MarketEntity market) {
                        Logger.e(new Gson().toJson(market));
                        if(!action.equals("up")){
                            // Unwraps two levels of getData() so the view receives only the item
                            // list, not the response envelope.
                            mView.loadData(market.getData().getData());
                        }else {
                            mView.loadMoreData(market.getData().getData());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        if(!action.equals("up")){
                            mView.loadData(null);
                        }else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }

}
