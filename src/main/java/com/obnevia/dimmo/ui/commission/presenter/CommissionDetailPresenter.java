/*
 * Drives the commission detail screen: each method sends one DimmoApi request, applies the shared
 * scheduler transformer and the view's lifecycle binding, and hands the outcome to the matching
 * view callback. On success the parsed entity is passed on; on failure the message is logged and
 * null is passed, so every view callback has to accept null. Agree and reject use the same
 * endpoint and differ only in the 1 or 0 sent with the status.
 */
package com.obnevia.dimmo.ui.commission.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.commission.contract.CommissionDetailContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class CommissionDetailPresenter extends BasePresenter<CommissionDetailContract.View> implements CommissionDetailContract.Presenter {
    /**
     * Set once by the injected constructor and shared by all four requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public CommissionDetailPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int commissionId) {
        // mView is dereferenced while the chain is built, so a view must be attached before this
        // call.
        mDimmoApi.getExtractDetail(commissionId)
                .compose(RxSchedulers.<ExtractDetailEntity>applySchedulers())
                .compose(mView.<ExtractDetailEntity>bindToLife())
                .subscribe(new BaseObserver<ExtractDetailEntity>() {
                    @Override
                    public void onSuccess(ExtractDetailEntity entity) {
                        // The whole response is serialized with Gson only for logging, at error
                        // level.
                        Logger.e(new Gson().toJson(entity));
                        mView.loadData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Null tells the view the request failed; the view gets no exception
                        // details.
                        mView.loadData(null);
                    }
                });
    }

    @Override
    public void uploadFile(MultipartBody.Part file) {
        // The multipart part goes to the upload endpoint as given; the presenter does not inspect
        // it.
        mDimmoApi.uploadFile(file)
                .compose(RxSchedulers.<UploadEntity>applySchedulers())
                .compose(mView.<UploadEntity>bindToLife())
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

    @Override
    public void putDataAgree(int commissionId, String status) {
        // The literal 1 is what separates agreeing from rejecting, and the status string goes
        // along unchanged; for example, putDataAgree(42, s) sends (42, 1, s).
        mDimmoApi.putCommissions(commissionId, 1, status)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putDataAgree(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putDataAgree(null);
                    }
                });
    }

    @Override
    public void putDataReject(int commissionId, String status) {
        // Same endpoint as putDataAgree but with 0, so putDataReject(42, s) sends (42, 0, s).
        mDimmoApi.putCommissions(commissionId, 0, status)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putDataReject(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // As with the other requests, a failed reject reaches the view as null
                        // rather than as an error.
                        mView.putDataReject(null);
                    }
                });
    }
}
