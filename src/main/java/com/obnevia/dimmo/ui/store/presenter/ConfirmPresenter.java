/*
 * Serves the confirm screen with three independent requests through the injected API: a default
 * address, a page of stored goods, and submitting a pickup of chosen goods. Each call runs on
 * RxSchedulers' schedulers, is bound to the view's lifecycle, logs its result, and reports to
 * exactly one view callback. On failure that callback receives null, so the view cannot tell a
 * failed request from an empty result for the address.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.store.contract.ConfirmContract;
import com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;

import javax.inject.Inject;

public class ConfirmPresenter extends BasePresenter<ConfirmContract.View>
        implements ConfirmContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public ConfirmPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getAddress(int page, int size, String keyword) {
        // mView must be attached first, since bindToLife is read from it while the chain is built.
        mDimmoApi.getAddress(page, size, keyword)
                .compose(RxSchedulers.<AddressEntity>applySchedulers())
                .compose(mView.<AddressEntity>bindToLife())
                .subscribe(new BaseObserver<AddressEntity>() {
                    @Override
                    public void onSuccess(AddressEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // An empty page yields null. A page of three addresses yields the first
                        // one, and the other two are dropped.
                        if (data.getData().getData().size() == 0) {
                            mView.loadAddress(null);
                        } else {
                            // Only the first entry of the requested page is used, so page, size
                            // and keyword decide which address becomes the default.
                            mView.loadAddress(data.getData().getData().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The view gets the same null as for an empty address list.
                        mView.loadAddress(null);
                    }
                });
    }

    @Override
    public void getStorage(int page, int size, String keyword, int status) {
        // The page is delivered whole to loadStorage, with no append mode as in the list screen.
        mDimmoApi.getStorage(page, size, keyword, status)
                .compose(RxSchedulers.<StoreEntity>applySchedulers())
                .compose(mView.<StoreEntity>bindToLife())
                .subscribe(new BaseObserver<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity data) {
                        Logger.e(new Gson().toJson(data));
                        mView.loadStorage(data.getData().getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // A null list marks failure, so loadStorage must handle null.
                        mView.loadStorage(null);
                    }
                });
    }

    @Override
    public void postStorage(int id, String goodsIds, String remark) {
        // id, goodsIds and remark go to the API unchanged, with goodsIds already joined by the
        // caller.
        mDimmoApi.postStorage(id, goodsIds, remark)
                .compose(RxSchedulers.<ConfirmSuccessEntity>applySchedulers())
                .compose(mView.<ConfirmSuccessEntity>bindToLife())
                .subscribe(new BaseObserver<ConfirmSuccessEntity>() {
                    @Override
                    public void onSuccess(ConfirmSuccessEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // The whole response entity is passed on, so the view reads whatever
                        // success fields it needs from it.
                        mView.postStorage(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Null tells the view the submission did not succeed.
                        mView.postStorage(null);
                    }
                });
    }
}
