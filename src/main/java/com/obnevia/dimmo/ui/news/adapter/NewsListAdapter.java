/*
 * Draws each message row: the icon is loaded into iv_news_label through ImageLoaderUtils, and the
 * title, content, icon name and creation time are set as text, along with an unread marker.
 */
package com.obnevia.dimmo.ui.news.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public NewsListAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<NewsEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity.DataBeanX.DataBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_news_label));
        helper
                .setText(R.id.tv_news_title, item.getTitle())
                .setText(R.id.tv_news_message, item.getContent())
                .setText(R.id.tv_news_label, item.getIcon_name())
                .setText(R.id.tv_news_time, item.getCreated_at())
                .setGone(R.id.tv_news_drag, item.getIs_read() == 0);
    }
}
