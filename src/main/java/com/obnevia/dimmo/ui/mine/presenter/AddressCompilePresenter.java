/*
 * Runs the three address edit requests against DimmoApi and forwards each reply to the matching
 * View callback. All three follow one pattern: build the call, apply the shared schedulers and the
 * view's lifecycle binding, then subscribe with a BaseObserver. Successful replies are logged as
 * JSON and passed on unchanged. Failures log the message and deliver null, so every View callback
 * here has to treat null as a failed request.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.AddressCompileContract;
import com.obnevia.dimmo.ui.mine.entity.AddressCompileEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressResolveEntity;

import javax.inject.Inject;

public class AddressCompilePresenter extends BasePresenter<AddressCompileContract.View> implements AddressCompileContract.Presenter {
    DimmoApi mDimmoApi;

    @Inject
    public AddressCompilePresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void postData(String consignee, String mobile, int country, int province, int city,
                         String address_zh, String province_text, String city_text,
                         String address, String zipcode, int default_field) {
        // Every field goes straight through in the order the API method takes it. Swapping two
        // arguments of the same type, such as province_text and city_text, would still compile but
        // would send the wrong data.
        mDimmoApi.postAddress(consignee, mobile, country, province, city, address_zh, province_text, city_text, address, zipcode, default_field)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<AddressCompileEntity>() {

                    @Override
                    public void onSuccess(AddressCompileEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.postData(null);
                    }
                });
    }

    @Override
    public void putData(int id, String consignee, String mobile, int country, int province, int city,
                        String address_zh, String province_text, String city_text,
                        String address, String zipcode, int default_field) {
        // Uses the same field list as postData, with the address id in front to choose which
        // stored address is overwritten. The reply is a plain BaseEntity, not an
        // AddressCompileEntity.
        mDimmoApi.putAddress(id, consignee, mobile, country, province, city, address_zh, province_text, city_text, address, zipcode, default_field)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putData(null);
                    }
                });
    }

    @Override
    public void postResolveData(String content) {
        // The free-text content goes to the resolve endpoint as is; nothing is trimmed or checked
        // here.
        mDimmoApi.postResolve(content)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<AddressResolveEntity>() {

                    @Override
                    public void onSuccess(AddressResolveEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.postResolveData(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Passing null tells the View that resolving failed, which it must tell
                        // apart from a reply whose fields are empty.
                        mView.postResolveData(null);
                    }
                });
    }
}
