/*
 * Fetches one page of stored goods by keyword and status through the injected API and routes it to
 * the view as a fresh list or an appended page, depending on action. The request runs on
 * RxSchedulers' schedulers and is bound to the view's lifecycle. Failure reaches the same view
 * method with null.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.store.contract.StoreContract;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;

import javax.inject.Inject;

public class StorePresenter extends BasePresenter<StoreContract.View>
        implements StoreContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public StorePresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int size, String keyword, int status, final String action) {
        // mView must be attached before this call, since bindToLife is read from it as the chain
        // is built.
        mDimmoApi.getStorage(page, size, keyword, status)
                .compose(RxSchedulers.<StoreEntity>applySchedulers())
                .compose(mView.<StoreEntity>bindToLife())
                .subscribe(new BaseObserver<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // Any action other than "up" replaces the list. action must be non-null,
                        // or equals throws.
                        if (!action.equals("up")) {
                            mView.loadData(data.getData().getData());
                        } else {
                            mView.loadMoreData(data.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // On failure, null goes down the branch a success would have taken, so
                        // both view methods must handle it.
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }
}
