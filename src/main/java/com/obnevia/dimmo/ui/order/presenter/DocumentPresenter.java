/*
 * Runs the document screen's network calls through DimmoApi and reports each result to the
 * attached view. Every method builds the same chain: the API observable goes through
 * RxSchedulers.applySchedulers and the view's bindToLife transformer, then a BaseObserver calls
 * the matching view method. Success logs the entity as JSON and passes it on; failure logs the
 * throwable's message and passes null, so each view callback must treat null as the failed case.
 * The view must be attached before any call, because mView is dereferenced while the chain is
 * built.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.order.contract.DocumentContract;
import com.obnevia.dimmo.ui.order.entity.DocumentEntity;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class DocumentPresenter extends BasePresenter<DocumentContract.View> implements DocumentContract.Presenter {

    /**
     * Set by the injected constructor and shared by all five requests.
     */
    DimmoApi mDimmoApi;

    @Inject
    public DocumentPresenter(DimmoApi api) {
        this.mDimmoApi = api;
    }

    @Override
    public void getData(int id) {
        // Fetches the document for the given id. The response is serialized with Gson and logged
        // at error level before it reaches loadData.
        mDimmoApi.getDocument(id)
                .compose(RxSchedulers.<DocumentEntity>applySchedulers())
                .compose(mView.<DocumentEntity>bindToLife())
                .subscribe(new BaseObserver<DocumentEntity>() {
                    @Override
                    public void onSuccess(DocumentEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.loadData(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        // The view receives null, not the throwable; only the message is kept, in
                        // the log.
                        mView.loadData(null);
                    }
                });
    }

    @Override
    public void uploadFile(MultipartBody.Part body) {
        // Sends the multipart part as given. The view gets the resulting UploadEntity, or null if
        // the call fails.
        mDimmoApi.uploadFile(body)
                .compose(RxSchedulers.<UploadEntity>applySchedulers())
                .compose(mView.<UploadEntity>bindToLife())
                .subscribe(new BaseObserver<UploadEntity>() {
                    @Override
                    public void onSuccess(UploadEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.uploadFile(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.uploadFile(null);
                    }
                });
    }

    @Override
    public void postDocument(int id, String imageUrl, String remark) {
        // Id, image URL and remark go to DimmoApi.postDocument unchanged, in that order. The
        // view's postDocument receives the BaseEntity, or null on failure.
        mDimmoApi.postDocument(id, imageUrl, remark)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postDocument(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postDocument(null);
                    }
                });
    }

    @Override
    public void postOrderCheck(int id) {
        // Takes only the order id. The result goes to the view's postOrderCheck, or null on
        // failure.
        mDimmoApi.postOrderCheck(id)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postOrderCheck(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postOrderCheck(null);
                    }
                });
    }

    @Override
    public void postOrderRefuse(int id) {
        // Same chain as postOrderCheck, but it calls DimmoApi.postOrderRefuse and the view's
        // postOrderRefuse.
        mDimmoApi.postOrderRefuse(id)
                .compose(RxSchedulers.<BaseEntity>applySchedulers())
                .compose(mView.<BaseEntity>bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postOrderRefuse(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                        mView.postOrderRefuse(null);
                    }
                });
    }
}
