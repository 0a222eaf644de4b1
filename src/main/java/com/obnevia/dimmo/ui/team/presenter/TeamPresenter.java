/*
 * Bridges the team screen and the API. Each call builds an Rx chain that switches threads and ties
 * the subscription to the view's lifetime, then hands the parsed entity to one view callback.
 * Failures reach the same callback with null, so the view must treat null as "load failed". Both
 * methods use mView, which must be attached before either method is called.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.team.contract.TeamContract;
import com.obnevia.dimmo.ui.team.entity.TeamGradeEntity;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

import javax.inject.Inject;

/**
 * Loads the team header and one page of members. The view gets the whole entity, or null on
 * failure; action "up" appends, any other value reloads.
 */
public class TeamPresenter extends BasePresenter<TeamContract.View>
        implements TeamContract.Presenter {

    /**
     * Injected through the constructor and shared by both requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public TeamPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    /**
     * Page and size go straight to the API. The action string only chooses the view callback, so
     * action must not be null: equals is called on it in both branches.
     */
    @Override
    public void getMember(int page, int per_page, int status, int level, final String action) {
        mDimmoApi.getMember(page, per_page, status, level)
                .compose(RxSchedulers.<TeamMemberEntity>applySchedulers())
                .compose(mView.<TeamMemberEntity>bindToLife())
                .subscribe(new BaseObserver<TeamMemberEntity>() {
                    @Override
                    public void onSuccess(TeamMemberEntity data) {
                        // Logs the whole entity as JSON on every success.
                        Logger.e(new Gson().toJson(data));
                        // For example, "up" for page 2 makes the view append rows, while any other
                        // value, such as a refresh, makes it replace them.
                        if (action.equals("up")) {
                            mView.loadMoreMember(data);
                        } else {
                            mView.loadMember(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The failure path mirrors the success branch, so the same callback
                        // receives null and can end its loading state.
                        if (action.equals("up")) {
                            mView.loadMoreMember(null);
                        } else {
                            mView.loadMember(null);
                        }
                    }
                });
    }

    @Override
    public void getGrade() {
        // Loads the team header on its own chain, so it succeeds or fails apart from the member
        // page.
        mDimmoApi.getGrade()
                .compose(RxSchedulers.<TeamGradeEntity>applySchedulers())
                .compose(mView.<TeamGradeEntity>bindToLife())
                .subscribe(new BaseObserver<TeamGradeEntity>() {
                    @Override
                    public void onSuccess(TeamGradeEntity data) {
                        Logger.e(new Gson().toJson(data));
                        mView.loadGrade(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadGrade(null);
                    }
                });
    }
}
