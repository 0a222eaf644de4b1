/*
 * The presenter's putUserTicket takes every invoice field, and the view's putUserTicket gets the
 * answer back as a plain BaseEntity, so no invoice data comes back.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * Contract for saving the invoice details. The view receives null if the request fails.
 */
public interface TicketContract {

    interface Presenter extends BaseContract.BasePresenter<TicketContract.View> {
        /**
         * Amount and price are ints, while the date and the time go as separate strings.
         */
        void putUserTicket(String orderId, String userId, String ticketName, String ticketPhone,
                           int ticketType, int ticketAmount, int ticketPrice, String ticketDate,
                           String ticketTime, String ticketLoc, String ticketRemark);
    }

    interface View extends BaseContract.BaseView {
        void putUserTicket(BaseEntity ticketEntity);
    }
}
