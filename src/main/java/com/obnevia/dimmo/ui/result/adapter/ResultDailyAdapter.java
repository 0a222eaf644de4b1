/*
 * Binds each daily sales record to a row of the layout given at construction, filling three text
 * views: the record's created_at value, its amount and its order count.
 */
package com.obnevia.dimmo.ui.result.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;

import java.util.List;

/**
 * 描述：每日销量Adapter
 */
public class ResultDailyAdapter extends BaseQuickAdapter<ResultDailyEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public ResultDailyAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<ResultDailyEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultDailyEntity.DataBeanX.DataBean item) {
        // Values are joined as given, with no number formatting, so an amount of 12.5 and a count
        // of 3 show as ¥12.5 and 3单.
        helper.setText(R.id.tv_daily_name, item.getCreated_at())
                .setText(R.id.tv_daily_price, "¥" + item.getAmount())
                .setText(R.id.tv_daily_count, item.getCount() + "单");
    }
}
