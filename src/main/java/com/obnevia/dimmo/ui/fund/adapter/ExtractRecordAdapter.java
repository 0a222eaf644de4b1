/*
 * Binds each withdrawal record to one list row. The record's status picks a status label and
 * color, and every row gets the same title, the total amount and the creation time. The Activity
 * is kept only to look up color resources.
 */
package com.obnevia.dimmo.ui.fund.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;

import java.util.List;

public class ExtractRecordAdapter extends BaseQuickAdapter<ExtractRecordEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Used only for getResources().getColor lookups in convert; the adapter holds it for as long
     * as the adapter lives.
     */
    private Activity mContext;


    public ExtractRecordAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<ExtractRecordEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractRecordEntity.DataBeanX.DataBean item) {
        // Status 1, 2 and 3 each set the label and its color together on tv_record_status. Any
        // other value sets neither, so the view keeps whatever this row showed before.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_record_status, "待发放").setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.app_color_caution));
                break;
            case 2:
                helper.setText(R.id.tv_record_status, "已发放").setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.app_color_theme_2));
                break;
            case 3:
                helper.setText(R.id.tv_record_status, "已拒绝").setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.app_color_error));
                break;
        }
        // These setters run for every item whatever its status, and the amount and time strings go
        // to setText without any formatting.
        helper.setText(R.id.tv_record_title, "提现")
                .setText(R.id.tv_record_count, item.getTotal_amount())
                .setText(R.id.tv_record_time, item.getCreated_at());
    }
}
