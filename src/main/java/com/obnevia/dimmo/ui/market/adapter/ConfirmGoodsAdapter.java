/*
 * Binds each cart line of an order confirmation to a row of the given layout. The product image is
 * loaded through ImageLoaderUtils with the owning Activity as context, and the title, price and
 * quantity are written as text.
 */
package com.obnevia.dimmo.ui.market.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class ConfirmGoodsAdapter extends BaseQuickAdapter<ConfirmEntity.DataBean.CartsBean, BaseViewHolder> {

    private Activity mContext;

    public ConfirmGoodsAdapter(Activity context, @LayoutRes int layoutResId,
                               @Nullable List<ConfirmEntity.DataBean.CartsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmEntity.DataBean.CartsBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_goods_icon));
        // Price gets a ¥ prefix with no space and quantity an x prefix, so a line with quantity 2
        // shows x2.
        helper.setText(R.id.tv_goods_name, item.getGoods_title())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_quantity, "x" + item.getQuantity());
    }
}
