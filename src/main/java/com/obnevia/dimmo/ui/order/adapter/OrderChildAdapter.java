/*
 * Binds each goods line of an order-list order to a row. It loads the item's image into the icon
 * view and fills the name, the price prefixed with "¥" and the quantity prefixed with "x".
 */
package com.obnevia.dimmo.ui.order.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class OrderChildAdapter extends BaseQuickAdapter<OrderEntity.DataBeanX.DataBean.OrderGoodsListBean, BaseViewHolder> {

    /**
     * Activity passed to ImageLoaderUtils on every image load; the adapter holds it for its whole
     * lifetime.
     */
    private Activity mContext;

    public OrderChildAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<OrderEntity.DataBeanX.DataBean.OrderGoodsListBean> data) {
        super(layoutResId, data);

        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.DataBeanX.DataBean.OrderGoodsListBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), helper.getView(R.id.iv_goods_icon));
        // Values are joined to their prefixes by plain string concatenation with no formatting, so
        // a quantity of 3 shows as "x3" and a price of 12 as "¥12".
        helper.setText(R.id.tv_goods_name, item.getGoods_title())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_quantity, "x" + item.getQuantity());
    }
}
