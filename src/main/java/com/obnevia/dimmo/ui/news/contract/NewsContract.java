/*
 * Pairs the message screen's callbacks with the presenter requests behind them: getData answers
 * through loadData or loadMoreData, and putNews answers through the view's putNews with the same
 * position.
 */
package com.obnevia.dimmo.ui.news.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;

import java.util.List;

public interface NewsContract {

    interface View extends BaseContract.BaseView {
        /**
         * A null list signals a failed request, and an empty one signals no results.
         */
        void loadData(List<NewsEntity.DataBeanX.DataBean> mList);
        void loadMoreData(List<NewsEntity.DataBeanX.DataBean> mList);
        void putNews(BaseEntity baseEntity, int position);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * An actoin of "up" selects loadMoreData, and any other value selects loadData.
         */
        void getData(int count, int offset, String actoin);
        void putNews(int newsId, int position);
    }
}
