/*
 * Declares the paged statistics list contract. The presenter fetches one page of goods sales,
 * daily sales or performance ranking for a date. For each of these lists the view has one callback
 * that fills the list and one that takes a further page.
 */
package com.obnevia.dimmo.ui.result.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;

import java.util.List;

/**
 * 描述：统计列表ListContract
 */
public interface ResultListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Only an action equal to "up" routes the reply to the matching loadMore callback; any
         * other string routes it to the matching load callback.
         */
        void getResultGoods(int page, int pageSize, String date, String action);

        void getResultDaily(int page, int pageSize, String date, String action);

        void getResultGrade(int page, int pageSize, String date, String action);
    }

    interface View extends BaseContract.BaseView {

        /**
         * ResultListPresenter passes null to the load and loadMore callbacks when a request fails,
         * so every callback must accept null.
         */
        void loadResultGoods(List<ResultGoodsEntity.DataBeanX.DataBean> results);

        void loadMoreResultGoods(List<ResultGoodsEntity.DataBeanX.DataBean> results);

        void loadResultDaily(List<ResultDailyEntity.DataBeanX.DataBean> results);

        void loadMoreResultDaily(List<ResultDailyEntity.DataBeanX.DataBean> results);

        void loadResultGrade(List<ResultGradeEntity.DataBeanX.DataBean> results);

        void loadMoreResultGrade(List<ResultGradeEntity.DataBeanX.DataBean> results);
    }

}
