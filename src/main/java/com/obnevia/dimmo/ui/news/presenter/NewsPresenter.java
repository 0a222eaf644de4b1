/*
 * Fetches pages of messages and marks single messages through DimmoApi, then hands each result
 * back to the view. Both requests switch schedulers through RxSchedulers and are tied to the
 * view's lifecycle by bindToLife before subscribing, so mView must be attached before either
 * method is called. Failures reach the view as null arguments rather than errors, which is how the
 * view tells them apart from empty results.
 */
package com.obnevia.dimmo.ui.news.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.news.contract.NewsContract;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public NewsPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData(int count, int offset, final String actoin) {
        mDimmoApi
                .getNews(count, offset)
                .compose(RxSchedulers.<NewsEntity>applySchedulers())
                .compose(mView.<NewsEntity>bindToLife())
                .subscribe(new BaseObserver<NewsEntity>() {
                    @Override
                    public void onSuccess(NewsEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        // Only the exact string "up" goes to loadMoreData, while "down", "default"
                        // or any other value replaces the list. equals is called on actoin, so it
                        // must not be null.
                        if (!actoin.equals("up")) {
                            mView.loadData(entity.getData().getData());
                        } else {
                            mView.loadMoreData(entity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (!actoin.equals("up")) {
                            // Null rather than an empty list, so the view shows the failure state
                            // instead of the empty state.
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }

    @Override
    public void putNews(final int newsId, final int position) {
        mDimmoApi
                .putNews(newsId)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        // The view only checks the entity for null. The position is passed back
                        // unchanged so that the tapped row is the one updated.
                        mView.putNews(entity, position);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putNews(null, position);
                    }
                });
    }
}
