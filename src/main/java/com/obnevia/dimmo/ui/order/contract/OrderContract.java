/*
 * Pairs order-list requests with view callbacks. In OrderPresenter, getSales answers through
 * loadSales or loadSalesMore and getShops through loadShops or loadShopsMore, with the load
 * argument choosing between them. postOrderClose answers through the view method of the same name.
 */
package com.obnevia.dimmo.ui.order.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;

import java.util.List;

public interface OrderContract {

    interface View extends BaseContract.BaseView {

        void loadSales(List<OrderEntity.DataBeanX.DataBean> data);

        void loadSalesMore(List<OrderEntity.DataBeanX.DataBean> data);

        void loadShops(List<OrderEntity.DataBeanX.DataBean> data);

        void loadShopsMore(List<OrderEntity.DataBeanX.DataBean> data);

        void postOrderClose(BaseEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getSales(int page, int limit, String name, String load);

        void getShops(int page, int limit, String name, String load);

        void postOrderClose(int id);

    }

}
