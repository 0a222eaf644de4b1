/*
 * Fetches the tag list from DimmoApi with no parameters and passes it to the view's loadDataTag,
 * bound to the view through bindToLife.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fodder.contract.FodderScreenContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderScreenEntity;

import javax.inject.Inject;

public class FodderScreenPresenter extends BasePresenter<FodderScreenContract.View> implements FodderScreenContract.Presenter {
    /**
     * Injected through the constructor and used only by getDataTag.
     */
    DimmoApi mDimmoApi;

    @Inject
    public FodderScreenPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getDataTag() {
        mDimmoApi.getMaterialTag()//
                .compose(RxSchedulers.applySchedulers())//
                .compose(mView.bindToLife())//
                .subscribe(new BaseObserver<FodderScreenEntity>() {
                    @Override
                    public void onSuccess(FodderScreenEntity o) {
                        Logger.e(new Gson().toJson(o));
                        // The list sits two levels down, under the outer data and then its data
                        // field.
                        mView.loadDataTag(o.getData().getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // On failure the view gets null instead of an empty list, so loadDataTag
                        // must handle null.
                        mView.loadDataTag(null);
                    }
                });
    }

}
