/*
 * Submits one ticket record to the server through DimmoApi and passes the outcome to
 * TicketContract.View.putUserTicket. The request passes through the scheduler transformer and the
 * view's bindToLife transformer before it is subscribed. On success the response is logged as JSON
 * and forwarded; on failure the error message is logged and null is forwarded.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.network.BaseObserver;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.RxSchedulers;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BasePresenter;
import com.obnevia.dimmo.ui.mine.contract.TicketContract;

import javax.inject.Inject;

public class TicketPresenter extends BasePresenter<TicketContract.View> implements TicketContract.Presenter {

    DimmoApi mDimmoApi;

    @Inject
    public TicketPresenter(DimmoApi dimmoApi) {
        mDimmoApi = dimmoApi;
    }

    @Override
    public void putUserTicket(String orderId, String userId, String ticketName, String ticketPhone, int ticketType, int ticketAmount, int ticketPrice, String ticketDate, String ticketTime, String ticketLoc, String ticketRemark) {
        // mView is dereferenced here and in both callbacks, so the view must be attached before
        // this call.
        mDimmoApi
                .putUserTicket(orderId, userId, ticketName, ticketPhone, ticketType, ticketAmount, ticketPrice, ticketDate, ticketTime, ticketLoc, ticketRemark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        Logger.e(new Gson().toJson(result));
                        mView.putUserTicket(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e(e.getLocalizedMessage());
                        // A null result is the view's only signal that the request failed.
                        mView.putUserTicket(null);
                    }
                });
    }
}
