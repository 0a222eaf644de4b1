/*
 * Shows the list of members the user has invited, in a scrolling list with pull-to-refresh and
 * load-more. bindView sets up the toolbar, the refresh layout and the adapter, and bindData asks
 * the injected presenter for the first page. Results come back through loadMember, which replaces
 * the list and sets the screen state, and loadMoreMember, which appends to the list. Paging state
 * lives in upPullNum, which counts the pages of 10 already loaded. A refresh resets it to 1, and
 * each successful append increments it.
 */
package com.obnevia.dimmo.ui.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.team.adapter.TeamInviteAdapter;
import com.obnevia.dimmo.ui.team.contract.TeamNextContract;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:   我的邀请
 */
public class TeamInviteActivity extends BaseActivity<TeamNextPresenter>
        implements TeamNextContract.View {

    @BindView(R.id.tb_team_next)
    TranslucentToolBar tbTeamNext;
    @BindView(R.id.rv_team_next)
    PowerfulRecyclerView rvTeamNext;
    @BindView(R.id.rl_team_next)
    SmartRefreshLayout rlTeamNext;

    private List<TeamMemberEntity.DataBeanX.DataBean> mList;
    private TeamInviteAdapter mAdapter;

    /**
     * Number of pages already shown, and the multiplier for the next load-more offset. For
     * example, after the first page load-more requests offset 10; if that returns rows the value
     * becomes 2, so the next request uses offset 20.
     */
    private int upPullNum = 1;
    private int downPullNum = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_next;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // Only the left (back) button is configured, and it closes the screen. The right click has
        // no effect.
        tbTeamNext.setAllData("我的邀请", R.drawable.ic_back_black, null, 0, null,
                new ToolBarClickListener() {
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
        rlTeamNext.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // Resets paging so the next load-more after a refresh starts again at offset 10.
                upPullNum = 1;
                // Always re-requests the first 10 rows (offset 0), tagged "down".
                mPresenter.getMember(10, 0, 2, 0, "down");
            }
        });
        rlTeamNext.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Offset is upPullNum * 10, so each load-more skips the pages already appended.
                mPresenter.getMember(10, upPullNum * 10, 2, 0, "up");
            }
        });

        mList = new ArrayList<>();
        // The adapter is built over mList. Later updates go through setNewData and addData rather
        // than through mList.
        mAdapter = new TeamInviteAdapter(this, R.layout.item_team_member, mList);
        rvTeamNext.setLayoutManager(new LinearLayoutManager(this));
        rvTeamNext.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // The first load uses offset 0 and the tag "default". upPullNum already starts at 1, so
        // the first load-more afterwards asks for offset 10.
        mPresenter.getMember(10, 0, 2, 0, "default");
    }

    @Override
    public void onRetry() {
        // Switches the screen back to its loading state before the first page is requested again.
        showLoading();
        bindData();
    }

    @Override
    public void loadMember(List<TeamMemberEntity.DataBeanX.DataBean> datas) {
        // Null means the request failed. The refresh indicator stops with a failure flag and the
        // whole screen switches to its failure state.
        if (datas == null) {
            rlTeamNext.finishRefresh(false);
            showFaild();
        } else {
            rlTeamNext.finishRefresh();
            // An empty result shows the empty state without calling setNewData, so the adapter's
            // rows are not replaced.
            if (datas.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(datas);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreMember(List<TeamMemberEntity.DataBeanX.DataBean> datas) {
        // On failure only the footer is stopped with a failure flag, and the rows already shown
        // stay.
        if (datas == null) {
            rlTeamNext.finishLoadMore(false);
        } else {
            // An empty page marks the end of the list, so the footer shows that no more data
            // exists.
            if (datas.size() == 0) {
                rlTeamNext.finishLoadMoreWithNoMoreData();
            } else {
                // Incremented only when rows arrive, so an empty or failed load-more does not move
                // the offset forward.
                upPullNum++;
                mAdapter.addData(datas);
                rlTeamNext.finishLoadMore();
            }
        }
    }

    /**
     * Starts this screen with a plain Intent and no extras, since the screen needs no input.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TeamInviteActivity.class));
    }

}
