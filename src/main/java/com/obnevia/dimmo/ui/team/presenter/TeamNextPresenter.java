/*
 * Loads one page of team members and passes the inner row list to the View. getMember forwards
 * paging and filter values to DimmoApi, logs the response and unwraps data.getData().getData().
 * The action string picks the append or replace callback, and failures send null down the same
 * path.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.team.contract.TeamNextContract;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

import javax.inject.Inject;

public class TeamNextPresenter extends BasePresenter<TeamNextContract.View>
        implements TeamNextContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public TeamNextPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getMember(int page, int per_page, int status, int level, final String action) {
        // status and level go to the API as given. For example, getMember(1, 20, status, level,
        // "down") fetches page 1 of 20 rows and replaces the list.
        mDimmoApi.getMember(page, per_page, status, level)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<TeamMemberEntity>bindToLife())
                .subscribe(new BaseObserver<TeamMemberEntity>() {
                    @Override
                    public void onSuccess(TeamMemberEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // Only "up" appends; every other action replaces the list.
                        if (action.equals("up")) {
                            mView.loadMoreMember(data.getData().getData());
                        } else {
                            mView.loadMember(data.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (action.equals("up")) {
                            // On failure the matching callback still runs, with null in place of
                            // the rows.
                            mView.loadMoreMember(null);
                        } else {
                            mView.loadMember(null);
                        }
                    }
                });
    }
}
