/*
 * Loads pages of attachments from DimmoApi, filtered by keyword and type id and ordered by order
 * and sort, and hands them to the view. The request is bound to the view through bindToLife, so a
 * view must be attached first, and a failure reaches the view as a null list.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.fodder.contract.FodderRoomContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;

import javax.inject.Inject;

public class FodderRoomPresenter extends BasePresenter<FodderRoomContract.View> implements FodderRoomContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public FodderRoomPresenter(DimmoApi mDimmoApi) {
        this.mDimmoApi = mDimmoApi;
    }

    @Override
    public void getData(int page, int page_size, String keyword, int typeId, String order, String sort, String action) {
        mDimmoApi.getAttachment(page, page_size, keyword, typeId, order, sort)//
                .compose(RxSchedulers.applySchedulers())//
                .compose(mView.bindToLife())//
                .subscribe(new BaseObserver<FodderRoomEntity>() {
                    @Override
                    public void onSuccess(FodderRoomEntity o) {
                        Logger.e(new Gson().toJson(o));
                        // "up" means the next page is appended
                        if (!action.equals("up")) {
                            mView.loadData(o.getData().getData());
                        } else {
                            mView.loadMoreData(o.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // Failure keeps the refresh-versus-append split, passing null to whichever
                        // callback the request would have used.
                        if (!action.equals("up")) {
                            mView.loadData(null);
                        } else {
                            mView.loadMoreData(null);
                        }
                    }
                });
    }


}
