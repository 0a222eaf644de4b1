/*
 * Binds stock rows showing image, title, brand, stock and shortage. The top section appears on the
 * first row only. Taps on the two action buttons are reported as item-child clicks.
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

public class StoreAdapter extends BaseQuickAdapter<StoreEntity.DataBeanX.DataBean, BaseViewHolder> {
    private Activity mContext;

    public StoreAdapter(Activity mContext, @LayoutRes int layoutResId,
                        @Nullable List<StoreEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity.DataBeanX.DataBean item) {
        // BaseViewHolder.setGone shows the view when passed true, so rl_storage_top is visible at
        // position 0 and gone on every other row.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.rl_storage_top, true);
        } else {
            helper.setGone(R.id.rl_storage_top, false);
        }
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_goods_icon));
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_goods_brand, "品牌：" + item.getBrand())
                .setText(R.id.tv_goods_count, "库存：" + item.getStock())
                .addOnClickListener(R.id.tv_manager_prepare)
                .addOnClickListener(R.id.tv_manager_claim);
        // A shortage of 0 clears the text so a recycled row keeps no earlier item's value; any
        // other value is shown after a fixed prefix.
        if (item.getOrder_stock() == 0) {
            helper.setText(R.id.tv_goods_lack, "");
        } else {
            helper.setText(R.id.tv_goods_lack, "缺货：" + item.getOrder_stock());
        }
    }
}
