/*
 * Binds each team member to one list row. BaseQuickAdapter calls convert per item to load the
 * avatar and set the name and level text. It uses the same row ids as the invite list, but shows
 * the member's invite count where the other adapters show a time.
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

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Activity used as the context for every avatar load in convert.
     */
    private Activity mContext;

    public TeamMemberAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<TeamMemberEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberEntity.DataBeanX.DataBean item) {
        // The row layout must supply an ImageView under iv_team_icon for this cast.
        ImageLoaderUtils.LoadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_team_icon));
        // Visibility is the reverse of the invite and check rows: tv_team_more is shown and
        // tv_team_time is GONE. Appending "" turns the count into a String, so the text overload
        // of setText is used; an int there would be read as a string resource id.
        helper.setText(R.id.tv_team_title, item.getRealname()).setText(R.id.tv_team_grade, item.getLevelInfo())
                .setGone(R.id.tv_team_more, true).setGone(R.id.tv_team_time, false).setText(R.id.tv_team_more, item.getInvite_real_count() + "");
    }
}
