/*
 * Binds market product entries to cells of the given layout. Each cell shows an image with its top
 * corners rounded at radius 3, the title, the current price and the original price struck through,
 * plus an out-of-stock label driven by the stock count.
 */
package com.obnevia.dimmo.ui.market.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class MarketAdapter extends BaseQuickAdapter<MarketEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public MarketAdapter(Activity context, @LayoutRes int layoutResId,
                         @Nullable List<MarketEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketEntity.DataBeanX.DataBean item) {
        ImageLoaderUtils.LoadTopRoundImage(mContext, item.getPre_img(),
                (ImageView) helper.getView(R.id.iv_goods_icon), 3.0F);
        helper.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_goods_price, "¥ " + item.getPrice())
                .setText(R.id.tv_goods_original, "¥ " + item.getOriginal_price());
        TextView textView = helper.getView(R.id.tv_goods_original);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set visibility because holders are recycled; without the else, a label
        // shown for a sold-out item would stay on the next item bound to the same view. A stock of
        // exactly 0 shows the label, and any other value hides it.
        if (item.getStock() == 0) {
            helper.setVisible(R.id.tv_goods_out, true);
        } else {
            helper.setVisible(R.id.tv_goods_out, false);
        }
    }
}
