/*
 * Binds each performance ranking record to a row of the supplied layout. The avatar is loaded into
 * the icon view through ImageLoaderUtils with the held Activity, then the nickname, amount and
 * order count are set as text.
 */
package com.obnevia.dimmo.ui.result.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 描述：业绩排行Adapter
 */
public class ResultGradeAdapter extends BaseQuickAdapter<ResultGradeEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Activity handed to ImageLoaderUtils when each row's avatar is loaded.
     */
    private Activity mContext;

    public ResultGradeAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<ResultGradeEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultGradeEntity.DataBeanX.DataBean item) {
        // The view with id iv_grade_icon is cast to ImageView, so the row layout must declare it
        // as one.
        ImageLoaderUtils.LoadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_grade_icon));
        // Amount and count are joined unformatted, so an amount of 350 and a count of 7 display as
        // ¥350 and 7单.
        helper.setText(R.id.tv_grade_name, item.getNickname())
                .setText(R.id.tv_grade_price, "¥" + item.getAmount())
                .setText(R.id.tv_grade_count, item.getCount() + "单");
    }
}
