/*
 * Drives the paged college list. getData fetches one batch and routes it either to a fresh load or
 * to an append, and the three put methods send favorite, praise and share actions while passing
 * the row position back to the view. Each request uses the same chain of a DimmoApi call, the
 * RxSchedulers and bindToLife transformers and a BaseObserver. Success logs the response as JSON;
 * failure logs the message and hands null to the view. mView must be attached before any call,
 * since it is used while the chain is built.
 */
package com.obnevia.dimmo.ui.college.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.college.contract.CollegePageContract;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;

import javax.inject.Inject;

public class CollegePagePresenter extends BasePresenter<CollegePageContract.View> implements CollegePageContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public CollegePagePresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData(int type, int id, int order_category, final String action) {
        mDimmoApi.getSchool(type,id,order_category)
                .compose(RxSchedulers.<CollegePageEntity>applySchedulers())
                .compose(mView.<CollegePageEntity>bindToLife())
                .subscribe(new BaseObserver<CollegePageEntity>() {
                    @Override
                    public void onSuccess(CollegePageEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        // Action "up" means append, so its results go to loadMoreData. Any other
                        // string replaces the list through loadData.
                        if (!action.equals("up")){
                            // Passes the innermost list, unwrapping both the response and its
                            // DataBeanX.
                            mView.loadData(entity.getData().getData());
                        }else {
                            mView.loadMoreData(entity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Failure follows the same routing, so a failed append gives loadMoreData
                        // null instead of reaching loadData.
                        if (!action.equals("up")){
                            mView.loadData(null);
                        }else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }

    @Override
    public void putCollegeCollect(int id, final int position) {
        mDimmoApi.putCollegeCollect(id)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegeCollect(entity,position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegeCollect(null,position);
                    }
                });
    }

    @Override
    public void putCollegePraise(int id, final int position) {
        // Praise sends 2 as the second argument of putCollegePraise; share sends 1 to the same
        // call.
        mDimmoApi.putCollegePraise(id,2)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegePraise(entity,position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegePraise(null,position);
                    }
                });
    }

    @Override
    public void putCollegeShare(int id, final int position) {
        // Sharing reuses putCollegePraise with 1 in place of 2, and the result goes to
        // putCollegeShare on the view.
        mDimmoApi.putCollegePraise(id,1)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putCollegeShare(entity,position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putCollegeShare(null,position);
                    }
                });
    }
}
