/*
 * Loads addresses, deletes them and changes the default address through DimmoApi, forwarding
 * results to the address list View. Each method builds one request, applies the shared schedulers
 * and the view's lifecycle binding, and subscribes with a BaseObserver that logs the reply as
 * JSON. On failure the View receives null, so its callbacks must handle null.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.AddressContract;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;

import javax.inject.Inject;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
    DimmoApi mDimmoApi;

    @Inject
    public AddressPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void getData(int page, int pagesize, String province_text, String action) {
        mDimmoApi.getAddress(page, pagesize, province_text)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<AddressEntity>() {

                    @Override
                    public void onSuccess(AddressEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        if (!action.equals("up")) {
                            // The page's record list sits two levels down, at
                            // entity.getData().getData(), inside the DataBeanX wrapper around the
                            // DataBean list.
                            mView.loadData(entity.getData().getData());
                        } else {
                            mView.loadMoreData(entity.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // The same action check routes the null on failure, so a failed load-more
                        // is reported through loadMoreData rather than loadData.
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }

    @Override
    public void deleteData(int id) {
        mDimmoApi.deleteAddress(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.deleteData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.deleteData(null);
                    }
                });
    }

    @Override
    public void putDefaultData(int id) {
        // Only the id is sent, and the reply is passed on as is. This presenter keeps no list
        // state, so refreshing the rows and checkboxes is up to the View.
        mDimmoApi.putDefaultAddress(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putDefaultData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putDefaultData(null);
                    }
                });
    }
}
