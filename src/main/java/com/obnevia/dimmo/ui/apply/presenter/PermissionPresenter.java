/*
 * Fetches phone data for a permission screen and forwards it to the view. It uses the same chain
 * as the dealer presenter: the API call, the scheduler and lifecycle transformers, then an
 * observer that logs and forwards the result, or null on failure.
 */
package com.obnevia.dimmo.ui.apply.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.apply.contract.PermissionContract;
import com.obnevia.dimmo.ui.apply.entity.PhoneEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;

import javax.inject.Inject;

public class PermissionPresenter extends BasePresenter<PermissionContract.View>
        implements PermissionContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public PermissionPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData() {
        // mView must already be attached, because bindToLife() is called on it while this chain is
        // assembled.
        mDimmoApi.getPhone()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<PhoneEntity>() {
                    @Override
                    public void onSuccess(PhoneEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadData(null);
                    }
                });
    }
}
