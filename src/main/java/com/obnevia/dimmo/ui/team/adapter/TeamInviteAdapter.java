/*
 * Binds each invited team member to one list row. BaseQuickAdapter calls convert for every visible
 * item, which loads the avatar and sets the name, level text and creation time. Its layout rules
 * match the check list, but it takes TeamMemberEntity rows and shows getCreated_at instead of an
 * apply time.
 */
package com.obnevia.dimmo.ui.team.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class TeamInviteAdapter extends BaseQuickAdapter<TeamMemberEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Activity passed to ImageLoaderUtils on every bind to load the avatar.
     */
    private Activity mContext;

    public TeamInviteAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<TeamMemberEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberEntity.DataBeanX.DataBean item) {
        // iv_team_icon must be an ImageView in the row layout, or this cast fails at bind time.
        ImageLoaderUtils.LoadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_team_icon));
        // setGone(id, visible) maps true to VISIBLE and false to GONE, so the count view is hidden
        // and the time view shows getCreated_at.
        helper.setText(R.id.tv_team_title, item.getRealname()).setText(R.id.tv_team_grade, item.getLevelInfo())
                .setGone(R.id.tv_team_more, false).setGone(R.id.tv_team_time, true).setText(R.id.tv_team_time, item.getCreated_at());
    }
}
