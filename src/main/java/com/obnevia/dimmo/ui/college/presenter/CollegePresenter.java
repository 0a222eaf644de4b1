/*
 * Loads the three parts of the college home screen, the banner, the school list and the news
 * count, as separate requests. None of the calls depends on another, and each answers only through
 * its own View callback. All three share one pattern: a DimmoApi call, the RxSchedulers and
 * bindToLife transformers, then a BaseObserver. The observer either logs the JSON and passes the
 * entity on, or logs the error and passes null. The view must be attached first, since mView is
 * used while each chain is built.
 */
package com.obnevia.dimmo.ui.college.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.college.contract.CollegeContract;
import com.obnevia.dimmo.ui.college.entity.CollegeBannerEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;

import javax.inject.Inject;

public class CollegePresenter extends BasePresenter<CollegeContract.View> implements CollegeContract.Presenter {


    DimmoApi mDimmoApi;

    @Inject
    public CollegePresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getBanner(String location) {
        // location is passed unchanged to getCollegeBanner, and the whole response entity, not an
        // inner field, reaches loadBanner.
        mDimmoApi.getCollegeBanner(location)
                .compose(RxSchedulers.<CollegeBannerEntity>applySchedulers())
                .compose(mView.<CollegeBannerEntity>bindToLife())
                .subscribe(new BaseObserver<CollegeBannerEntity>() {
                    @Override
                    public void onSuccess(CollegeBannerEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadBanner(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Null signals failure, so loadBanner, loadSchool and loadNewsCount all
                        // have to handle it.
                        mView.loadBanner(null);
                    }
                });
    }

    @Override
    public void getSchool() {
        mDimmoApi.getSchools()
                .compose(RxSchedulers.<CollegeEntity>applySchedulers())
                .compose(mView.<CollegeEntity>bindToLife())
                .subscribe(new BaseObserver<CollegeEntity>() {
                    @Override
                    public void onSuccess(CollegeEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadSchool(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadSchool(null);
                    }
                });
    }

    @Override
    public void getNewsCount() {
        // The news count comes from the same DimmoApi as the college data, although its entity
        // belongs to the news package.
        mDimmoApi.getNewsCount()
                .compose(RxSchedulers.<NewsCountEntity>applySchedulers())
                .compose(mView.<NewsCountEntity>bindToLife())
                .subscribe(new BaseObserver<NewsCountEntity>() {
                    @Override
                    public void onSuccess(NewsCountEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadNewsCount(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadNewsCount(null);
                    }
                });
    }
}
