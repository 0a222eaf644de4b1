/*
 * Sends payment account details to the server through DimmoApi and reports the result to the View.
 * The request chain is built and subscribed in one call. On success the reply is logged as JSON
 * and passed on. On failure the error message is logged and the View receives null, so the View
 * callback must accept null.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.AccountContract;

import javax.inject.Inject;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {
    DimmoApi mDimmoApi;

    @Inject
    public AccountPresenter(DimmoApi dimmoApi) {
        this.mDimmoApi = dimmoApi;
    }

    @Override
    public void putUserPayment(int type, String alipay, String bank, String card, String username, String phone, String code) {
        // mView is read while the chain is being built, so a view must be attached before this
        // method is called.
        mDimmoApi.putUserPayment(type, alipay, bank, card, username, phone, code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Logger.e(new Gson().toJson(entity));
                        mView.putUserPayment(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserPayment(null);
                    }
                });
    }
}
