/*
 * Binds each fund-flow record to one list row. The record's type picks the row title and the color
 * of the amount text, and then the amount and creation time are set for every row. Types 2, 4 and
 * 5 use the theme color, while types 1 and 3 use the primary text color.
 */
package com.obnevia.dimmo.ui.fund.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;

import java.util.List;

public class FundRecordAdapter extends BaseQuickAdapter<FundRecordEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Used only to resolve color resources in convert; it is held for the adapter's lifetime.
     */
    private Activity mContext;


    public FundRecordAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<FundRecordEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FundRecordEntity.DataBeanX.DataBean item) {
        //1:提现2.提现退款3.提现手续费
        switch (item.getType()) {
            // Each case sets the title and the amount color together. A type outside 1 to 5 sets
            // neither, so both views keep any earlier value from a reused row.
            case 1:
                helper.setText(R.id.tv_record_title, "提现").setTextColor(R.id.tv_record_count, mContext.getResources().getColor(R.color.app_color_text_1));
                break;
            case 2:
                helper.setText(R.id.tv_record_title, "提现退款").setTextColor(R.id.tv_record_count, mContext.getResources().getColor(R.color.app_color_theme_2));
                break;
            case 3:
                helper.setText(R.id.tv_record_title, "提现手续费").setTextColor(R.id.tv_record_count, mContext.getResources().getColor(R.color.app_color_text_1));
                break;
            // Codes 4 and 5 go beyond the three listed above, and they share the theme color with
            // refunds.
            case 4:
                helper.setText(R.id.tv_record_title, "佣金结算").setTextColor(R.id.tv_record_count, mContext.getResources().getColor(R.color.app_color_theme_2));
                break;
            case 5:
                helper.setText(R.id.tv_record_title, "资金发放").setTextColor(R.id.tv_record_count, mContext.getResources().getColor(R.color.app_color_theme_2));
                break;
        }
        // This runs after the switch, so amount and time are filled for every type, including
        // unmatched ones. The cash string is set unformatted.
        helper.setText(R.id.tv_record_count, item.getCash()).setText(R.id.tv_record_time, item.getCreated_at());
    }
}
