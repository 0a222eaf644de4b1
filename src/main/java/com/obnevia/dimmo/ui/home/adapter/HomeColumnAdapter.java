/*
 * Fills each row of a list from one banner item by putting its image into the picture view and its
 * title into the text view. The activity is kept so the image loader has a context. The row layout
 * passed to the constructor must contain both of these ids.
 */
package com.obnevia.dimmo.ui.home.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class HomeColumnAdapter extends BaseQuickAdapter<HomeBannerEntity.DataBean.BannerBean, BaseViewHolder> {

    private Activity mContext;

    public HomeColumnAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<HomeBannerEntity.DataBean.BannerBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerEntity.DataBean.BannerBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), helper.getView(R.id.iv_column_picture));
        helper.setText(R.id.tv_column_picture, item.getTitle());
    }
}
