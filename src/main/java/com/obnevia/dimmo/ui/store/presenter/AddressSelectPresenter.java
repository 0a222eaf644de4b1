/*
 * Fetches one page of addresses through the injected API and routes the result to the view as a
 * fresh list or an appended page, depending on action. The request runs on the schedulers from
 * RxSchedulers and is bound to the view's lifecycle with bindToLife. Both success and failure
 * reach the same view method for a given action, with null standing for failure.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.store.contract.AddressSelectContract;

import javax.inject.Inject;

public class AddressSelectPresenter extends BasePresenter<AddressSelectContract.View>
        implements AddressSelectContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    DimmoApi mDimmoApi;

    @Inject
    public AddressSelectPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int size, String keyword, final String action) {
        // mView must be attached before this runs, since bindToLife is read from it while the
        // chain is built.
        mDimmoApi.getAddress(page, size, keyword)
                .compose(RxSchedulers.<AddressEntity>applySchedulers())
                .compose(mView.<AddressEntity>bindToLife())
                .subscribe(new BaseObserver<AddressEntity>() {
                    @Override
                    public void onSuccess(AddressEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // Any action other than "up", such as a refresh, replaces the list. action
                        // must not be null, or equals throws here.
                        if (!action.equals("up")) {
                            mView.loadData(data.getData().getData());
                        } else {
                            mView.loadMoreData(data.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (!action.equals("up")) {
                            // Failure sends null down the branch a success would have used, so the
                            // view must handle a null list in both methods.
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }
}
