/*
 * Sends the requests for one college article and hands each response to the attached view. Every
 * method builds the same chain: a DimmoApi call, the RxSchedulers transformer, the view's
 * bindToLife transformer and a BaseObserver, then subscribes. On success the response is logged as
 * JSON and passed on; on failure the message is logged and null is passed, so every View callback
 * must accept null. The view must be attached before any method is called, because mView is used
 * while the chain is built.
 */
package com.obnevia.dimmo.ui.college.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.college.contract.CollegeDetailContract;
import com.obnevia.dimmo.ui.college.entity.CollegeDetailEntity;

import javax.inject.Inject;

public class CollegeDetailPresenter extends BasePresenter<CollegeDetailContract.View> implements CollegeDetailContract.Presenter {

    /**
     * Set once through the injected constructor and shared by all four requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public CollegeDetailPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData(int id) {
        mDimmoApi.getSchoolDetail(id)
                .compose(RxSchedulers.<CollegeDetailEntity>applySchedulers())
                .compose(mView.<CollegeDetailEntity>bindToLife())
                .subscribe(new BaseObserver<CollegeDetailEntity>() {
                    @Override
                    public void onSuccess(CollegeDetailEntity entity) {
                        // Serializes the whole response with a new Gson instance just for the
                        // error-level log.
                        Logger.e(new Gson().toJson(entity));
                        // Only the inner DataBean is passed on, not the whole response.
                        mView.loadData(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Null tells the view the load failed; the error itself is only logged.
                        mView.loadData(null);
                    }
                });
    }

    @Override
    public void putCollegeCollect(int id) {
        mDimmoApi.putCollegeCollect(id)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegeCollect(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegeCollect(null);
                    }
                });
    }

    @Override
    public void putCollegePraise(int id) {
        // Praise sends 2 as the second argument of putCollegePraise.
        mDimmoApi.putCollegePraise(id, 2)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegePraise(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegePraise(null);
                    }
                });
    }

    @Override
    public void putCollegeShare(int id) {
        // Sharing goes through the same putCollegePraise call as praising, with 1 instead of 2 as
        // the second argument. The answer still arrives at the view's putCollegeShare.
        mDimmoApi.putCollegePraise(id, 1)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegeShare(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegeShare(null);
                    }
                });
    }
}
