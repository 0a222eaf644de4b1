/*
 * Contract for the cart screen. The presenter loads the cart, deletes a line or changes a line's
 * quantity, and each change carries the row position. The view learns of each result through a
 * matching callback, and deletion hands the position back with it.
 */
package com.obnevia.dimmo.ui.market.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.market.entity.StockEntity;

import java.util.List;

public interface StockContract {

    interface View extends BaseContract.BaseView {

        void loadStock(List<StockEntity.DataBeanX.DataBean> entity);

        void deleteStock(BaseEntity entity, int position);

        void putStockIncrease(BaseEntity entity, int flag);

        void putStockDecrease(BaseEntity entity, int flag);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getStock();

        void deleteStock(int id, int position);

        void putStockIncrease(int id, int quantity, int position);

        void putStockDecrease(int id, int quantity, int position);

    }
}
