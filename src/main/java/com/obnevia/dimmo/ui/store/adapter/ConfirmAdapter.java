/*
 * Shows each goods item being confirmed as a row with its image, title and buy count.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class ConfirmAdapter extends BaseQuickAdapter<StoreEntity.DataBeanX.DataBean, BaseViewHolder> {
    private Activity mContext;

    public ConfirmAdapter(Activity mContext, @LayoutRes int layoutResId,
                          @Nullable List<StoreEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity.DataBeanX.DataBean item) {
        // The image loads with the activity passed to the constructor as its context.
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_goods_icon));
        // The count is shown as x followed by getBuyNum(), so a buy count of 3 reads x3.
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_goods_count, "x" + item.getBuyNum());
    }
}
