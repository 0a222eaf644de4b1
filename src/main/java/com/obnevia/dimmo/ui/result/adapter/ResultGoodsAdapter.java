/*
 * Binds each goods sales record to a row of the supplied layout. The goods image is loaded into
 * the icon view through ImageLoaderUtils using the held Activity, and the title, amount and item
 * count are set as text.
 */
package com.obnevia.dimmo.ui.result.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 描述：商品销量Adapter
 */
public class ResultGoodsAdapter extends BaseQuickAdapter<ResultGoodsEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Activity handed to ImageLoaderUtils each time a row's image is loaded.
     */
    private Activity mContext;

    public ResultGoodsAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<ResultGoodsEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultGoodsEntity.DataBeanX.DataBean item) {
        // The getView result is cast to ImageView, so the view with id iv_goods_icon in the row
        // layout must be an ImageView.
        ImageLoaderUtils.LoadImage(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods_icon));
        // Values are joined without formatting, so an amount of 99 and a count of 2 display as ¥99
        // and 2件.
        helper.setText(R.id.tv_goods_name, item.getGoods_title())
                .setText(R.id.tv_goods_price, "¥" + item.getAmount())
                .setText(R.id.tv_goods_count, item.getCount() + "件");
    }
}
