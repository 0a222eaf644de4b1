/*
 * Loads one page of collected college entries from DimmoApi and routes it to the view. The action
 * argument decides whether the page replaces the list through loadData or is appended through
 * loadMoreData. The request runs through the shared RxSchedulers transformer and is tied to the
 * view's lifecycle through bindToLife. Because of that, mView must already be attached when
 * getData is called.
 */
package com.obnevia.dimmo.ui.collect.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.collect.contract.CollectCollegeContract;
import com.obnevia.dimmo.ui.collect.entity.CollectCollegeEntity;

import javax.inject.Inject;

public class CollectCollegePresenter extends BasePresenter<CollectCollegeContract.View> implements CollectCollegeContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public CollectCollegePresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int limit, int type, final String action) {
        mDimmoApi.getCollectCollege(page, limit, type)
                .compose(RxSchedulers.<CollectCollegeEntity>applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<CollectCollegeEntity>() {

                    @Override
                    public void onSuccess(CollectCollegeEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        // Only the exact string "up" means load more; a refresh or any other
                        // action goes to loadData.
                        if (!action.equals("up")) {
                            mView.loadData(entity.getData().getData());
                        } else {
                            mView.loadMoreData(entity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (!action.equals("up")) {
                            // On failure the view still gets a callback, with null, on the same
                            // branch a success would take. The view therefore learns the request
                            // ended on the path it started on.
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }
}
