/*
 * Sends the approve and refuse requests for a dealer application and reports the outcome to the
 * View. Each method runs a DimmoApi call through RxSchedulers and the View's bindToLife
 * transformer, then subscribes with a BaseObserver. On success the response is logged as JSON and
 * passed to the View; on failure the error is logged and the View gets null.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.team.contract.DealerCheckContract;

import javax.inject.Inject;

public class DealerCheckPresenter extends BasePresenter<DealerCheckContract.View>
        implements DealerCheckContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public DealerCheckPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void putCheck(int uid) {
        // mView is used here while the chain is built, so a View must be attached before this call
        // or it throws NullPointerException.
        mDimmoApi.putCheck(uid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // Gson serialises the whole response for the log at error level.
                        Logger.e(new Gson().toJson(data));
                        mView.putCheck(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // null is the only failure signal the View receives, so putCheck must
                        // handle a null argument.
                        mView.putCheck(null);
                    }
                });
    }

    @Override
    public void putRefuse(int uid) {
        // Same chain as putCheck but against putRefuse; the View must already be attached.
        mDimmoApi.putRefuse(uid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        Logger.e(new Gson().toJson(data));
                        mView.putRefuse(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Failure reaches the View as putRefuse(null).
                        mView.putRefuse(null);
                    }
                });
    }
}
