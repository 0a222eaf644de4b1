/*
 * Declares the product detail screen's view and presenter. Each presenter request (loading a
 * product, collecting it, or adding a quantity to the cart) has a matching view callback that
 * receives the response entity.
 */
package com.obnevia.dimmo.ui.market.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;

public interface GoodsContract {

    interface View extends BaseContract.BaseView {

        void loadData(GoodsEntity entity);

        void putCollect(BaseEntity entity);

        void postStock(BaseEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getGoods(int id);

        void putCollect(int id);

        void postStock(int id, int quantity);

    }
}
