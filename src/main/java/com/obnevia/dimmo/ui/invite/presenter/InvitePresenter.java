/*
 * Fetches invite data on each getInvite call and hands it to the attached view. The request runs
 * through the shared scheduler transform and is then bound to the view's lifecycle with
 * bindToLife. Success logs the entity and forwards it, while failure logs the message and forwards
 * null, so loadData must accept null.
 */
package com.obnevia.dimmo.ui.invite.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.invite.contract.InviteContract;
import com.obnevia.dimmo.ui.invite.entity.InviteEntity;

import javax.inject.Inject;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public InvitePresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getInvite() {
        mDimmoApi.getInvite()
                .compose(RxSchedulers.<InviteEntity>applySchedulers())
                .compose(mView.<InviteEntity>bindToLife())
                .subscribe(new BaseObserver<InviteEntity>() {
                    @Override
                    public void onSuccess(InviteEntity inviteEntity) {
                        // Serializes the whole entity to JSON on every success, only for logging.
                        Logger.e(new Gson().toJson(inviteEntity));
                        mView.loadData(inviteEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Logger.e(throwable.getLocalizedMessage());
                        // null is the only failure signal the view receives.
                        mView.loadData(null);
                    }
                });

    }
}
