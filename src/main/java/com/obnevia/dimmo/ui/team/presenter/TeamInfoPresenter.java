/*
 * Fetches one user's team information by uid and hands it to the View. The request runs through
 * RxSchedulers and the View's bindToLife transformer. A success is logged as JSON and passed to
 * loadTeamInfo; a failure is logged and loadTeamInfo gets null.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.team.contract.TeamInfoContract;
import com.obnevia.dimmo.ui.team.entity.TeamInfoEntity;

import javax.inject.Inject;

public class TeamInfoPresenter extends BasePresenter<TeamInfoContract.View>
        implements TeamInfoContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public TeamInfoPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getTeamInfo(int uid) {
        // The View must be attached before this call, because mView.bindToLife() is evaluated
        // while the chain is built.
        mDimmoApi.getTeamInfo(uid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<TeamInfoEntity>bindToLife())
                .subscribe(new BaseObserver<TeamInfoEntity>() {
                    @Override
                    public void onSuccess(TeamInfoEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // The whole response is passed on, with no unwrapping.
                        mView.loadTeamInfo(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // null tells the View the request failed.
                        mView.loadTeamInfo(null);
                    }
                });
    }
}
