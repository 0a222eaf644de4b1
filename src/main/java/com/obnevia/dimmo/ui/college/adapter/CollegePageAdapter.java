/*
 * Binds paged college articles to list rows. convert fills the image, title, description, time and
 * the view, favorite, praise and share counts, registers four child views for click callbacks, and
 * picks the favorite and praise icons from the item's flags. Rows are reused, so every bind sets
 * each field and both icons again rather than relying on what the row showed before.
 */
package com.obnevia.dimmo.ui.college.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class CollegePageAdapter extends BaseQuickAdapter<CollegePageEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public CollegePageAdapter(Activity mContext, @LayoutRes int layoutResId, @Nullable List<CollegePageEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegePageEntity.DataBeanX.DataBean item) {

        ImageLoaderUtils.LoadTopRoundImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_college_picture), 6);

        // The counts are ints. Prefixing "" makes them CharSequences, so the text overload of
        // setText is used instead of one taking an int, which TextView treats as a string resource
        // id. The chained addOnClickListener calls route taps on the card, share, praise and
        // collect views to the adapter's child-click listener.
        helper.setText(R.id.tv_college_title, item.getTitle())
                .setText(R.id.tv_college_message, item.getDes())
                .setText(R.id.tv_college_look, "" + item.getView())
                .setText(R.id.tv_college_time, item.getTime())
                .setText(R.id.tv_college_collect, "" + item.getFavorite())
                .setText(R.id.tv_college_praise, "" + item.getGood())
                .setText(R.id.tv_college_share, "" + item.getShare_count())
                .addOnClickListener(R.id.rl_college_content)
                .addOnClickListener(R.id.tv_college_share)
                .addOnClickListener(R.id.tv_college_praise)
                .addOnClickListener(R.id.tv_college_collect);

        TextView tv_college_collect = helper.getView(R.id.tv_college_collect);
        // Is_favorite 0 shows the normal icon, and any other value, such as 1, shows the pressed
        // one. setBounds is needed because setCompoundDrawables draws with the drawable's current
        // bounds, so without it the icon would have zero size.
        if (item.getIs_favorite() == 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_collect_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_college_collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_collect_press);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_college_collect.setCompoundDrawables(drawable, null, null, null);
        }
        TextView tv_college_praise = helper.getView(R.id.tv_college_praise);
        // Praise follows the same rule: Is_good 0 gives ic_praise_normal and anything else gives
        // ic_praise_press, drawn at its minimum size to the left of the text.
        if (item.getIs_good() == 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_praise_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_college_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_praise_press);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_college_praise.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
