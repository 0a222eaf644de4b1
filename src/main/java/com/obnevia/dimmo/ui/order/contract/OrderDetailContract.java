/*
 * Couples one request for an order's detail, getData with the order id, to the view's loadData
 * callback.
 */
package com.obnevia.dimmo.ui.order.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;

public interface OrderDetailContract {

    interface View extends BaseContract.BaseView {

        void loadData(OrderDetailEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(int id);

    }

}
