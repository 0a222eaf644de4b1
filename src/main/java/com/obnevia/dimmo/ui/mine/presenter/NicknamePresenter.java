/*
 * Sends a new nickname to the server through DimmoApi and reports the result to the attached
 * NicknameContract.View. The request goes through the project's scheduler transformer and then the
 * view's bindToLife transformer before it is subscribed. The view's putUserNickname gets the
 * response on success and null on failure, so the view must treat null as the error case.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.NicknameContract;

import javax.inject.Inject;

public class NicknamePresenter extends BasePresenter<NicknameContract.View> implements NicknameContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public NicknamePresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void putUserNickname(String nickname) {
        // mView is dereferenced here while the chain is built and again inside both callbacks, so
        // a view must be attached before this call and stay attached until a callback runs.
        mDimmoApi
                .putUserNickname(nickname)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        // The response is serialized to JSON with a new Gson instance only for the
                        // log line, before it is handed to the view.
                        Logger.e(new Gson().toJson(result));
                        mView.putUserNickname(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        mView.putUserNickname(null);
                    }
                });
    }
}
