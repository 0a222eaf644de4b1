/*
 * Pairs the home screen's view and presenter roles. The presenter offers three requests: a banner
 * by position, a filtered and sorted page of goods, and the news count. The view has one callback
 * for each result, and HomePresenter passes null to that callback when a request fails.
 */
package com.obnevia.dimmo.ui.home.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;

import java.util.List;

public interface HomeContract {

    interface View extends BaseContract.BaseView {
        void loadBanner(HomeBannerEntity banner);

        void loadGoods(List<MarketEntity.DataBeanX.DataBean> goods);

        void loadNewsCount(NewsCountEntity newsCount);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getBanner(String position);

        void getGoods(int page, int limit, String name, int merchantId, String priceSort, String addDateSort);

        void getNewsCount();
    }
}
