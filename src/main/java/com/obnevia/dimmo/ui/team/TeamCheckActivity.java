/*
 * Shows a pull-to-refresh, paged list of team check entries and opens DealerCheckActivity for the
 * tapped entry. bindView wires the toolbar, the refresh layout, the adapter and the event bus
 * registration. bindData asks the presenter for the first 10 rows, and the refresh and load-more
 * listeners ask for further pages with an offset taken from upPullNum. The presenter answers
 * through loadCheck, which replaces the rows, or loadMoreCheck, which appends them. A
 * DealerCheckEvent on the bus reloads from the first page, and onDestroy unregisters the bus
 * subscription made in bindView.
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
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.DealerCheckEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.team.adapter.TeamCheckAdapter;
import com.obnevia.dimmo.ui.team.contract.TeamCheckContract;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;
import com.obnevia.dimmo.ui.team.presenter.TeamCheckPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TeamCheckActivity extends BaseActivity<TeamCheckPresenter> implements TeamCheckContract.View {

    @BindView(R.id.rl_team_next)
    SmartRefreshLayout rlTeamNext;
    @BindView(R.id.rv_team_next)
    PowerfulRecyclerView rvTeamNext;
    @BindView(R.id.tb_team_next)
    TranslucentToolBar tbTeamNext;

    private TeamCheckAdapter mAdapter;
    private List<TeamCheckEntity.DataBeanX.DataBean> mList;
    /**
     * upPullNum counts the pages loaded so far when paging forward, and the next load-more offset
     * is upPullNum * 10. downPullNum rises on each non-empty loadCheck and is only logged.
     */
    private int upPullNum = 1, downPullNum = 1;

    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, TeamCheckActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_next;
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        DaggerHttpComponent
                .builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy, so the bus stops delivering to a
        // finished activity.
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbTeamNext.setAllData("待审核", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // Refreshing restarts paging, so the next load-more asks for offset 10 again and
                // does not continue from an older count.
                upPullNum = 1;
                // Always the first 10 rows at offset 0. The tags "default", "down" and "up" are
                // the only thing that differs between the requests made here.
                mPresenter.getCheck(10, 0, "down");
            }
        });

        rlTeamNext.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Worked example: after the first page upPullNum is 1, so this asks for rows from
                // offset 10. A non-empty reply raises it to 2, and the next request starts at 20.
                // A failed or empty reply leaves it unchanged, so another pull asks for the same
                // offset.
                mPresenter.getCheck(10, upPullNum * 10, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new TeamCheckAdapter(this, R.layout.item_team_member, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so the position matches the rows produced by
                // the last setNewData or addData.
                DealerCheckActivity.launch(TeamCheckActivity.this, mAdapter.getData().get(position));
            }
        });

        rvTeamNext.setLayoutManager(new LinearLayoutManager(this));
        rvTeamNext.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        mPresenter.getCheck(10, 0, "default");
    }

    @Override
    public void onRetry() {
        // Resets paging before reloading, so a later load-more starts again from offset 10. The
        // loading state is shown until a callback replaces it.
        upPullNum = 1;
        showLoading();
        bindData();
    }

    @Override
    public void loadCheck(List<TeamCheckEntity.DataBeanX.DataBean> data) {
        // null marks a failed request: the refresh header stops with a failure and the failed
        // state is shown.
        if (data == null) {
            rlTeamNext.finishRefresh(false);
            showFaild();
        } else {
            rlTeamNext.finishRefresh();
            // An empty first page shows the empty state, and the adapter's existing rows are left
            // as they are.
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                // Replaces every row. Callers reset upPullNum to 1 before asking for a first page,
                // so paging restarts from here.
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreCheck(List<TeamCheckEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            // A failed load-more stops the footer with a failure but keeps load-more available, so
            // a retry asks for the same offset.
            rlTeamNext.finishLoadMore(false);
        } else {
            if (data.size() == 0) {
                // An empty page marks the end of the list, and the footer stops offering further
                // loads.
                rlTeamNext.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                mAdapter.addData(data);
                rlTeamNext.finishLoadMore();
            }
        }
    }

    @Subscriber
    private void updateCheckData(DealerCheckEvent event) {
        if (event == null) return;
        if (event.isSuccess) {
            onRetry();
        } else {
            onRetry();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
