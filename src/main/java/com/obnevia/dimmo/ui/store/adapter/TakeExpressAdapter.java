/*
 * Draws a tracking timeline with one row per express entry. The row's layout position and the
 * entry count decide its text color, which marker icon it shows and which connecting lines it
 * draws.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;

import java.util.List;

public class TakeExpressAdapter extends BaseQuickAdapter<TakeExpressEntity.DataBean.ExpressBean, BaseViewHolder> {
    private Activity mContext;
    /**
     * Same list passed to super, kept so convert can read the entry count.
     */
    private List<TakeExpressEntity.DataBean.ExpressBean> data;

    public TakeExpressAdapter(Activity mContext, int layoutResId,
                              @Nullable List<TakeExpressEntity.DataBean.ExpressBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeExpressEntity.DataBean.ExpressBean item) {
        // The first row is drawn in the brand color and every other row in the secondary text
        // color.
        int colorFont = mContext.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.app_color_brand : R.color.app_color_text_3);
        // Markers appear only when there is more than one entry: the first row gets iv_new and the
        // rest get iv_old, while a single entry shows neither.
        boolean isNew = helper.getLayoutPosition() == 0 && data.size() > 1;
        boolean isOld = helper.getLayoutPosition() != 0 && data.size() > 1;
        // setVisible hides the short line as invisible, not gone, so the first row keeps its
        // space.
        boolean isShortline = helper.getLayoutPosition() != 0;
        // Example with 3 entries: row 0 has no short line but a long line, row 1 has both, and row
        // 2 has a short line but no long line.
        boolean isLongline = helper.getLayoutPosition() != data.size() - 1;
        helper.setGone(R.id.iv_new, isNew)
                .setGone(R.id.iv_old, isOld)
                .setVisible(R.id.v_short_line, isShortline)
                .setGone(R.id.v_long_line, isLongline)
                .setTextColor(R.id.tv_info, colorFont)
                .setTextColor(R.id.tv_date, colorFont)
                .setText(R.id.tv_info, item.getContext())
                .setText(R.id.tv_date, item.getTime());
    }
}
