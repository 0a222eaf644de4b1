/*
 * Contract for the market list. The presenter takes an id, a limit, a category, an is_new flag, a
 * min and max price and a keyword. The view receives the results through either loadData or
 * loadMoreData.
 */
package com.obnevia.dimmo.ui.market.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;

import java.util.List;

public interface MarketContract {

    interface View extends BaseContract.BaseView {

        void loadData(List<MarketEntity.DataBeanX.DataBean> entity);

        void loadMoreData(List<MarketEntity.DataBeanX.DataBean> entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(int id, int limit, String category_id, int is_new,
                     String min_price, String max_price, String keyword);

    }
}
