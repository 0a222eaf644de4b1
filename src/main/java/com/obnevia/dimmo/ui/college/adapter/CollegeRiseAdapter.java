/*
 * Renders CollegeBean items as cards that show only an image and a title. convert loads
 * item.getImg() into iv_college_picture through LoadTopRoundImage and writes the title, with no
 * description.
 */
package com.obnevia.dimmo.ui.college.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class CollegeRiseAdapter extends BaseQuickAdapter<CollegeEntity.DataBean.CollegeBean, BaseViewHolder> {

    private Activity mContext;

    public CollegeRiseAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<CollegeEntity.DataBean.CollegeBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeEntity.DataBean.CollegeBean item) {

        // Passes 3 as the last argument, where CollegeHotAdapter passes 6 for the same view id.
        ImageLoaderUtils.LoadTopRoundImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_college_picture), 3);

        helper.setText(R.id.tv_college_title, item.getTitle());
    }
}
