/*
 * Renders a list of image URLs, one per row of the given layout, so the list is only a stack of
 * pictures. Each string is loaded into the iv_goods_desc view with the owning Activity as context.
 */
package com.obnevia.dimmo.ui.market.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class GoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity mContext;

    public GoodsDetailAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderUtils.LoadImage(mContext, item, (ImageView) helper.getView(R.id.iv_goods_desc));
    }
}
