/*
 * Shows one level of a team hierarchy as a member list with pull-to-refresh and load-more in pages
 * of 10. launch puts the grade type, grade id and grade name into the intent, and bindView reads
 * them back and sets up the toolbar, refresh layout and adapter. bindData then asks the injected
 * presenter for the first page. loadMember replaces the list, loadMoreMember appends to it, and
 * upPullNum carries the paging position between load-more requests until a refresh resets it. When
 * gradeType is 1, tapping a member opens another instance of this screen for that member.
 */
package com.obnevia.dimmo.ui.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.team.adapter.TeamMemberAdapter;
import com.obnevia.dimmo.ui.team.contract.TeamNextContract;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class TeamNextActivity extends BaseActivity<TeamNextPresenter> implements TeamNextContract.View {

    @BindView(R.id.tb_team_next)
    TranslucentToolBar tbTeamNext;
    @BindView(R.id.rv_team_next)
    PowerfulRecyclerView rvTeamNext;
    @BindView(R.id.rl_team_next)
    SmartRefreshLayout rlTeamNext;

    private List<TeamMemberEntity.DataBeanX.DataBean> mList;
    private TeamMemberAdapter mAdapter;
    /**
     * Counts pages of 10 already shown. It starts at 1 because the first page, at offset 0, comes
     * from bindData or a refresh, so the first load-more asks for offset 10.
     */
    private int upPullNum = 1;
    /**
     * Rises on each non-empty first-page result and is only logged on refresh; no request offset
     * uses it.
     */
    private int downPullNum = 1;
    /**
     * The grade fields come from the launch intent and go with every member request; a gradeType
     * of 1 also turns on drilling into sub-teams.
     */
    private int gradeType;
    private int gradeId;
    private String gradeName;

    /**
     * bindView reads these same three keys back, so a caller must use launch or set these extras
     * itself.
     */
    public static void launch(Context context, int gradeType, int gradeId, String gradeName) {
        Intent intent = new Intent(context, TeamNextActivity.class);
        intent.putExtra(DimmoConstants.KEY_GRADE_TYPE, gradeType);
        intent.putExtra(DimmoConstants.KEY_GRADE_ID, gradeId);
        intent.putExtra(DimmoConstants.KEY_GRADE_NAME, gradeName);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_next;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the app component and injects this activity, which
        // supplies the mPresenter that bindView and bindData call.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Missing int extras fall back to 0, so a screen started without them requests grade type
        // 0 and grade id 0.
        gradeType = getIntent().getIntExtra(DimmoConstants.KEY_GRADE_TYPE, 0);
        gradeId = getIntent().getIntExtra(DimmoConstants.KEY_GRADE_ID, 0);
        gradeName = getIntent().getStringExtra(DimmoConstants.KEY_GRADE_NAME);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The title is the grade name and only the left back icon is set; it finishes the
        // activity, while the right action does nothing.
        tbTeamNext.setAllData(gradeName, R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        rlTeamNext.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlTeamNext.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // A refresh goes back to offset 0 and resets upPullNum to 1, so the next load-more starts
        // at offset 10 again.
        rlTeamNext.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                upPullNum = 1;
                mPresenter.getMember(10, 0, gradeType, gradeId, "down");
            }
        });
        // The offset is upPullNum * 10: with only the first page loaded it asks for items from 10,
        // and after one successful load-more upPullNum is 2, so the next request starts at 20.
        rlTeamNext.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                mPresenter.getMember(10, upPullNum * 10, gradeType, gradeId, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new TeamMemberAdapter(this, R.layout.item_team_member, mList);
        if (gradeType == 1) {
            // Members below level 105 open their own sub-team
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped member's id becomes the next grade id and their real name the
                    // next title. The grade type stays 1, so the new screen allows the same
                    // drill-down.
                    if (mAdapter.getData().get(position).getMember_level() != 105) {
                        TeamNextActivity.launch(TeamNextActivity.this, 1,
                                mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getRealname());
                    }
                }
            });
        }
        else {
            // For other grade types the items get a listener that ignores taps.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }

        rvTeamNext.setLayoutManager(new LinearLayoutManager(this));
        rvTeamNext.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Requests 10 items at offset 0, tagged "default" where a refresh uses "down".
        mPresenter.getMember(10, 0, gradeType, gradeId, "default");
    }

    @Override
    public void onRetry() {
        // Shows the loading state and repeats the first-page request from offset 0.
        showLoading();
        bindData();
    }

    @Override
    public void loadMember(List<TeamMemberEntity.DataBeanX.DataBean> member) {
        // A null result counts as a failed request: the refresh indicator stops as failed and the
        // failure view is shown. An empty list shows the empty view instead.
        if (member == null) {
            rlTeamNext.finishRefresh(false);
            showFaild();
        }
        else {
            rlTeamNext.finishRefresh();
            if (member.size() == 0) {
                showEmpty();
            }
            else {
                downPullNum++;
                // A non-empty page replaces every row, so a refresh drops anything that earlier
                // load-more calls added.
                mAdapter.setNewData(member);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreMember(List<TeamMemberEntity.DataBeanX.DataBean> member) {
        // A null result stops the indicator as failed and leaves upPullNum unchanged, so the next
        // load-more retries the same offset.
        if (member == null) {
            rlTeamNext.finishLoadMore(false);
        }
        else if (member.size() == 0) {
            // An empty page means the end has been reached, so the footer is told there is no more
            // data and upPullNum stays where it is.
            rlTeamNext.finishLoadMoreWithNoMoreData();
        }
        else {
            // upPullNum moves forward only after a non-empty page, so each successful load moves
            // the offset on by 10.
            upPullNum++;
            mAdapter.addData(member);
            rlTeamNext.finishLoadMore();
        }
    }
}
