/*
 * Loads one page of team check entries and sends the list to one of two View callbacks. getCheck
 * requests the page, logs the response and unwraps data.getData().getData() to the row list.
 * action "up" routes to loadMoreCheck and any other value routes to loadCheck, on both success and
 * failure; on failure the list is null.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.team.contract.TeamCheckContract;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;

import javax.inject.Inject;

public class TeamCheckPresenter extends BasePresenter<TeamCheckContract.View>
        implements TeamCheckContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public TeamCheckPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getCheck(int page, int per_page, final String action) {
        // per_page is forwarded as is. For example, getCheck(2, 10, "up") asks for page 2 of 10
        // rows and appends the result.
        mDimmoApi.getCheck(page, per_page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<TeamCheckEntity>bindToLife())
                .subscribe(new BaseObserver<TeamCheckEntity>() {
                    @Override
                    public void onSuccess(TeamCheckEntity data) {
                        Logger.e(new Gson().toJson(data));
                        // Only the exact string "up" means append; "down" or any other value
                        // replaces the list.
                        if (action.equals("up")) {
                            mView.loadMoreCheck(data.getData().getData());
                        } else {
                            mView.loadCheck(data.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        if (action.equals("up")) {
                            // Failure keeps the same routing, so the append or refresh callback
                            // gets null and can end its own loading state.
                            mView.loadMoreCheck(null);
                        } else {
                            mView.loadCheck(null);
                        }
                    }
                });
    }
}
