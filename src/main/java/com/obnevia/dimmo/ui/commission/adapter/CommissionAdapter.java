/*
 * Binds one commission record per list row. The quick adapter base calls convert for each item it
 * shows. Convert maps the numeric status to a label and a color, then fills the amount, order
 * number and creation time text views. The Activity passed in is used only to resolve color
 * resources.
 */
package com.obnevia.dimmo.ui.commission.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;

import java.util.List;

public class CommissionAdapter extends BaseQuickAdapter<CommissionEntity.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Activity used to look up color resources in convert.
     */
    private Activity mContext;

    public CommissionAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<CommissionEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionEntity.DataBeanX.DataBean item) {
        // Status 1, 2 and 3 each get their own label and color (caution, theme and error colors);
        // no other value has a case here.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_commission_status, "待审核")
                        .setTextColor(R.id.tv_commission_status, mContext.getResources().getColor(R.color.app_color_caution));
                break;
            case 2:
                helper.setText(R.id.tv_commission_status, "已发放")
                        .setTextColor(R.id.tv_commission_status, mContext.getResources().getColor(R.color.app_color_theme_2));
                break;
            case 3:
                helper.setText(R.id.tv_commission_status, "已拒绝")
                        .setTextColor(R.id.tv_commission_status, mContext.getResources().getColor(R.color.app_color_error));
                break;
        }

        // Each setter returns the holder, so the three text views are filled in one chain.
        helper.setText(R.id.tv_commission_count, item.getAmount())
                .setText(R.id.tv_number_message, item.getOrder_sn())
                .setText(R.id.tv_time_message, item.getCreated_at());
    }
}
