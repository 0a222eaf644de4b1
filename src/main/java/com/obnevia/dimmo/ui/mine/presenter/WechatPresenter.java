/*
 * Sends a WeChat account value to the server and reports the result to WechatContract.View. The
 * call passes through the scheduler transformer and the view's bindToLife transformer. On success
 * the response is logged as JSON and forwarded; on failure the error is logged and null is
 * forwarded.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.WechatContract;

import javax.inject.Inject;

public class WechatPresenter extends BasePresenter<WechatContract.View> implements WechatContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public WechatPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void putUserWecaht(String wechat) {
        // mView must already be attached, because it is dereferenced while the chain is built and
        // again in the callbacks.
        mDimmoApi
                .putUserWechat(wechat)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserWecaht(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserWecaht(null);
                    }
                });
    }
}
