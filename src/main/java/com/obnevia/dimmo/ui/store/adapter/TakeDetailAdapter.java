/*
 * Binds the goods of a pickup detail to rows showing image, name and quantity.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class TakeDetailAdapter extends BaseQuickAdapter<TakeDetailEntity.DataBean.GoodsBean, BaseViewHolder> {
    private Activity mContext;

    public TakeDetailAdapter(Activity mContext, @LayoutRes int layoutResId,
                             @Nullable List<TakeDetailEntity.DataBean.GoodsBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeDetailEntity.DataBean.GoodsBean item) {
        // The image loads with the activity passed to the constructor as its context.
        ImageLoaderUtils.LoadImage(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods_icon));
        // The price view is set to an empty string on every bind, so these rows never show a
        // price; the quantity reads x followed by the number.
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "")
                .setText(R.id.tv_goods_quantity, "x" + item.getQuantity());
    }
}
