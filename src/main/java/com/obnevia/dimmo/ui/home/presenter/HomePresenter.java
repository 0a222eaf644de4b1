/*
 * Fetches the home screen's data from DimmoApi and pushes each result to the attached view. Each
 * of the three requests is moved onto the schedulers from RxSchedulers, passed through the view's
 * bindToLife transformer, and subscribed with a BaseObserver. On success the observer logs the
 * data and hands it to the view. On failure it logs the message and hands the view null, so every
 * view callback must accept null. mView must already be attached when a request method is called,
 * because building the chain reads it.
 */
package com.obnevia.dimmo.ui.home.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.home.contract.HomeContract;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Set once through the constructor, which the injector calls.
     */
    DimmoApi mDimmoApi;

    @Inject
    public HomePresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getBanner(String position) {
        mDimmoApi.getHomeBanner(position)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<HomeBannerEntity>() {
                    @Override
                    public void onSuccess(HomeBannerEntity data) {
                        // Serialises the whole response to JSON and logs it at error level on
                        // every success.
                        Logger.e(new Gson().toJson(data));
                        mView.loadBanner(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadBanner(null);
                    }
                });
    }

    @Override
    public void getGoods(int page, int limit, String name, int merchantId, String priceSort, String addDateSort) {
        mDimmoApi.getGoods(page, limit, name, merchantId, priceSort, addDateSort)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<MarketEntity>() {
                    @Override
                    public void onSuccess(MarketEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // Unwraps two levels, the response's data and then its list, so the view
                        // gets only the goods; the response must therefore carry a non-null data
                        // object.
                        mView.loadGoods(data.getData().getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Null tells the view that the load failed, which it can tell apart from
                        // an empty list of goods.
                        mView.loadGoods(null);
                    }
                });
    }

    @Override
    public void getNewsCount() {
        mDimmoApi.getNewsCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<NewsCountEntity>() {
                    @Override
                    public void onSuccess(NewsCountEntity data) {
                        Logger.e(new Gson().toJson(data));
                        mView.loadNewsCount(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadNewsCount(null);
                    }
                });
    }
}
