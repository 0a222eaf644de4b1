/*
 * Fills one goods row of an order detail screen from an OrderDetailEntity goods entry. It loads
 * the entry's image and sets the title, the "¥"-prefixed price and the "x"-prefixed quantity text.
 * The binding matches OrderChildAdapter but is typed to the detail response's goods list.
 */
package com.obnevia.dimmo.ui.order.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.DataBean.OrderGoodsListBean, BaseViewHolder> {

    /**
     * Activity used as the context for image loading.
     */
    private Activity mContext;

    public OrderDetailAdapter(Activity mContext, @LayoutRes int layoutResId,
                              @Nullable List<OrderDetailEntity.DataBean.OrderGoodsListBean> data) {
        super(layoutResId, data);

        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.DataBean.OrderGoodsListBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), helper.getView(R.id.iv_goods_icon));
        // Price and quantity are concatenated onto their prefixes as they come, so a quantity of 2
        // shows as "x2".
        helper.setText(R.id.tv_goods_name, item.getGoods_title())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_quantity, "x" + item.getQuantity());
    }
}
