/*
 * Binds a list of image address strings to rows, one image per row: the adapter library calls
 * convert for each bound item, and convert passes the string and the row's iv_goods_desc view to
 * ImageLoaderUtils.LoadImage.
 */
package com.obnevia.dimmo.ui.college.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class CollegeDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Used only as the context for image loading in convert.
     */
    private Activity mContext;

    public CollegeDetailAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageLoaderUtils.LoadImage(mContext, item, (ImageView) helper.getView(R.id.iv_goods_desc));

    }
}
