/*
 * Shows each goods item as a card with a picture rounded at the top, a name, a current price and
 * an original price. Both prices get a yuan-sign prefix, and the original price is drawn with a
 * line through it.
 */
package com.obnevia.dimmo.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class HomeCommendAdapter extends BaseQuickAdapter<MarketEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public HomeCommendAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<MarketEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketEntity.DataBeanX.DataBean item) {
        ImageLoaderUtils.LoadTopRoundImage(mContext, item.getPre_img(), helper.getView(R.id.iv_commend_icon), 3);
        // The prices are joined as strings, so a price of 99 shows as "¥ 99" and a null price
        // shows as "¥ null".
        helper.setText(R.id.tv_commend_name, item.getTitle()).setText(R.id.tv_commend_price , "¥ " + item.getPrice())
                .setText(R.id.tv_commend_original, "¥ " + item.getOriginal_price());
        TextView tvOriginal = helper.getView(R.id.tv_commend_original);
        // The flag is set on every bind, so recycled rows stay struck through. setFlags replaces
        // the paint's whole flag set with this single flag.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
