/*
 * Runs the network calls behind the dealer-application screen and hands each result to the
 * attached view. Every public method follows one pattern: call the matching DimmoApi endpoint,
 * compose the scheduler transformer and then the view's lifecycle transformer, and subscribe a
 * BaseObserver. That observer logs the payload as JSON and forwards it to one View callback. A
 * failure is logged and forwarded as null to that same callback, so the view learns of success and
 * failure through one method.
 */
package com.obnevia.dimmo.ui.apply.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.apply.contract.ApplyDealerContract;
import com.obnevia.dimmo.ui.apply.entity.DealerEntity;
import com.obnevia.dimmo.ui.apply.entity.LevelEntity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ApplyDealerPresenter extends BasePresenter<ApplyDealerContract.View>
        implements ApplyDealerContract.Presenter {

    /**
     * API client set once in the constructor and shared by all five requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public ApplyDealerPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getDealer() {
        // mView.bindToLife() is evaluated while the chain is built, so calling this with no view
        // attached throws NullPointerException before any request is sent. The returned
        // LifecycleTransformer ends the stream when the view's lifecycle ends, so a late response
        // is not delivered to a finished screen.
        mDimmoApi.getDealer()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<DealerEntity>() {
                    @Override
                    public void onSuccess(DealerEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadDealer(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the view is still called, with null, so loadDealer must treat
                        // null as an error rather than as an empty dealer.
                        Logger.e(e.getLocalizedMessage());
                        mView.loadDealer(null);
                    }
                });
    }

    @Override
    public void putDealer(int id, String name, String phone, String address, String code, String shop, int level, int state, String remark) {
        // Arguments go to the endpoint in the order received, so swapping two String parameters
        // such as phone and address compiles but sends the wrong fields.
        mDimmoApi.putDealer(id, name, phone, address, code, shop, level, state, remark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putDealer(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putDealer(null);
                    }
                });
    }

    @Override
    public void getLevel() {
        mDimmoApi.getLevel()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<LevelEntity>() {
                    @Override
                    public void onSuccess(LevelEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadLevel(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.loadLevel(null);
                    }
                });
    }

    @Override
    public void postDealer(int presId, int levelId, String name, String phone, String address, String code, String shop, int type, int state, String reply) {
        // presId and levelId lead the argument list here, unlike putDealer where id comes first
        // and level sits near the end, so callers must match this order exactly.
        mDimmoApi.postDealer(presId, levelId, name, phone, address, code, shop, type, state, reply)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postDealer(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.postDealer(null);
                    }
                });
    }

    @Override
    public void uploadFile(MultipartBody.Part file) {
        mDimmoApi.uploadFile(file)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<UploadEntity>() {
                    @Override
                    public void onSuccess(UploadEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.uploadFile(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.uploadFile(null);
                    }
                });
    }
}
