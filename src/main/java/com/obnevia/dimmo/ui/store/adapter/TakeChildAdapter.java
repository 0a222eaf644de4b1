/*
 * Binds each goods entry nested in a pickup order (OrderGoodsBean) to a row showing its image,
 * name and quantity.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class TakeChildAdapter extends BaseQuickAdapter<TakeEntity.DataBeanX.DataBean.OrderGoodsBean, BaseViewHolder> {
    private Activity mContext;

    public TakeChildAdapter(Activity mContext, @LayoutRes int layoutResId,
                            @Nullable List<TakeEntity.DataBeanX.DataBean.OrderGoodsBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeEntity.DataBeanX.DataBean.OrderGoodsBean item) {
        // The image loads with the activity passed to the constructor as its context.
        ImageLoaderUtils.LoadImage(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods_icon));
        // The quantity is shown as x followed by the number, so a quantity of 2 reads x2.
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_quantity, "x" + item.getQuantity());
    }
}
