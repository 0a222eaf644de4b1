/*
 * Renders CollegeBean items as cards. For each bound row the library calls convert, which loads
 * the item's image into iv_college_picture through LoadTopRoundImage and fills the title and
 * description text views.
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

public class CollegeHotAdapter extends BaseQuickAdapter<CollegeEntity.DataBean.CollegeBean, BaseViewHolder> {

    private Activity mContext;

    public CollegeHotAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<CollegeEntity.DataBean.CollegeBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeEntity.DataBean.CollegeBean item) {

        // Passes 6 as the final argument, where CollegeRiseAdapter passes 3 for the same bean type
        // and view id.
        ImageLoaderUtils.LoadTopRoundImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_college_picture), 6);

        helper.setText(R.id.tv_college_title, item.getTitle())
                .setText(R.id.tv_college_message, item.getDes());
    }
}
