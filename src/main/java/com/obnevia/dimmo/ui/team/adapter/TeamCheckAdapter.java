/*
 * Binds each pending team check entry to one list row. BaseQuickAdapter calls convert once per row
 * with that row's DataBean, and convert loads the avatar and fills in the name, level text and
 * apply time. Rows from this adapter hide the count view and show the time view.
 */
package com.obnevia.dimmo.ui.team.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class TeamCheckAdapter extends BaseQuickAdapter<TeamCheckEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Activity handed to ImageLoaderUtils for every avatar load, so it must stay valid while rows
     * bind.
     */
    private Activity mContext;

    public TeamCheckAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<TeamCheckEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCheckEntity.DataBeanX.DataBean item) {
        // The cast requires iv_team_icon in the layout given as layoutResId to be an ImageView;
        // the avatar string is passed to the loader as is.
        ImageLoaderUtils.LoadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_team_icon));
        // In BaseQuickAdapter's holder, setGone(id, true) makes a view VISIBLE and false makes it
        // GONE, so this row hides tv_team_more and shows tv_team_time with getApplyed_at.
        helper.setText(R.id.tv_team_title, item.getRealname()).setText(R.id.tv_team_grade, item.getLevelInfo())
                .setGone(R.id.tv_team_more, false).setGone(R.id.tv_team_time, true).setText(R.id.tv_team_time, item.getApplyed_at());
    }
}
