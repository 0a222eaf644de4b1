/*
 * Runs the team screen: a header filled from grade data, invite and check entry rows, and a member
 * list with pull-down refresh and pull-up load-more. bindView wires the translucent toolbar, the
 * refresh layout and the list adapter. bindData asks the presenter only for grade data, and
 * loadGrade both fills the header and starts the first member fetch at offset 0. loadMember and
 * loadMoreMember are the view callbacks for member results: the first replaces the list and ends a
 * refresh, the second appends and ends a load-more. upPullNum is the shared paging state: refresh
 * resets it to 1 and each non-empty load-more advances it.
 */
package com.obnevia.dimmo.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.invite.InviteActivity;
import com.obnevia.dimmo.ui.team.adapter.TeamMemberAdapter;
import com.obnevia.dimmo.ui.team.contract.TeamContract;
import com.obnevia.dimmo.ui.team.entity.TeamGradeEntity;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;
import com.obnevia.dimmo.ui.team.presenter.TeamPresenter;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.QMUI.QMUIStatusBarHelper;
import com.obnevia.dimmo.utils.StatusBarUtils;
import com.obnevia.dimmo.widget.DragPointView;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TranslucentChangedListener so svTeam can report the toolbar's alpha to
 * onTranslucentChanged while scrolling.
 */
public class TeamActivity extends BaseActivity<TeamPresenter> implements TeamContract.View,
        TranslucentScrollView.TranslucentChangedListener {

    @BindView(R.id.iv_header_icon)
    CircleImageView ivHeaderIcon;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_label)
    TextView tvHeaderLabel;
    @BindView(R.id.iv_header_label)
    ImageView ivHeaderLabel;
    @BindView(R.id.tv_header_grade)
    TextView tvHeaderGradel;
    @BindView(R.id.rl_team_header)
    RelativeLayout rlTeamHeader;
    @BindView(R.id.iv_invite_icon)
    ImageView ivInviteIcon;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.iv_invite_more)
    ImageView ivInviteMore;
    @BindView(R.id.dv_invite_more)
    DragPointView dvInviteMore;
    @BindView(R.id.rl_team_invite)
    RelativeLayout rlTeamInvite;
    @BindView(R.id.iv_check_icon)
    ImageView ivCheckIcon;
    @BindView(R.id.tv_check_title)
    TextView tvCheckTitle;
    @BindView(R.id.iv_check_more)
    ImageView ivCheckMore;
    @BindView(R.id.dv_check_more)
    DragPointView dvCheckMore;
    @BindView(R.id.rl_team_check)
    RelativeLayout rlTeamCheck;
    @BindView(R.id.tv_team_mine)
    TextView tvTeamMine;
    @BindView(R.id.rl_team)
    SmartRefreshLayout rlTeam;
    @BindView(R.id.rv_team)
    PowerfulRecyclerView rvTeam;
    @BindView(R.id.sv_team)
    TranslucentScrollView svTeam;
    @BindView(R.id.sb_team)
    View sbTeam;
    @BindView(R.id.tb_team)
    TranslucentToolBar tbTeam;
    @BindView(R.id.v_invite_line)
    View vInviteLine;

    private TeamMemberAdapter mAdapter;
    /**
     * Initial backing list for the adapter; after setNewData the adapter holds the list it was
     * given, so item clicks read mAdapter.getData() instead of this field.
     */
    private List<TeamMemberEntity.DataBeanX.DataBean> mList;
    /**
     * Count of ten-row pages already shown, used as the load-more offset multiplier; it starts at
     * 1 because the first fetch at offset 0 fills page one.
     */
    private int upPullNum = 1;
    /**
     * Counts refreshes that returned rows; it is only read by the refresh log line.
     */
    private int downPullNum = 1;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TeamActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        // Building the component and injecting sets mPresenter, which every later presenter call
        // depends on.
        DaggerHttpComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_team;
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        // Makes the status bar translucent so the header can draw beneath it; the toolbar is then
        // padded by the status bar height below.
        StatusBarUtils.setTranslucentForImageViewInFragment(this, 0, null);

        tbTeam.setTitle("团队管理");
        tbTeam.setTitleColor(R.color.config_color_white);
        tbTeam.setLeftIcon(R.drawable.ic_back_white);
        tbTeam.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tbTeam.setNeedTranslucent();
        tbTeam.setStatusBarHeight(getStatusBarHeight());
        tbTeam.setTitle("团队管理");
        tbTeam.setLeftIcon(R.drawable.ic_back_white);
        // svTeam drives tbTeam's translucency while scrolling and calls back onTranslucentChanged
        // with the current alpha.
        svTeam.setTranslucentChangedListener(this);
        svTeam.setTransView(tbTeam);
        svTeam.setTransColor(getResources().getColor(R.color.config_color_white));

        // The header shows the last refresh time; the footer uses the Scale spinner style.
        rlTeam.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlTeam.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        rlTeam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // Resetting here makes the next load-more after a refresh ask for offset 10, right
                // after the ten rows the refresh fetched from offset 0.
                upPullNum = 1;
                mPresenter.getMember(10,
                        0, 1, 0, "down");
            }
        });

        rlTeam.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Offset is upPullNum * 10: with upPullNum 1 it asks from 10, and after one
                // non-empty load-more (upPullNum 2) from 20.
                mPresenter.getMember(10,
                        upPullNum * 10, 1, 0, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new TeamMemberAdapter(this,
                R.layout.item_team_member,
                mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the member detail screen with the id of the tapped row, looked up in the
                // adapter's current data.
                TeamInfoActivity.launch(TeamActivity.this, mAdapter.getData().get(position).getId());
            }
        });

        //列表配置
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        rvTeam.setNestedScrollingEnabled(false); // 设置禁止滑动
        rvTeam.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // The member list is not requested here; its first fetch waits until loadGrade runs.
        mPresenter.getGrade();
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public void onTranslucentChanged(int alpha) {
        //滑动时动态改变状态栏颜色
        if (alpha > 100) {
            // Above alpha 100 the toolbar is mostly opaque white, so the status bar switches to
            // light mode with dark icons; at 100 or below it stays dark mode over the header, e.g.
            // alpha 150 gives light mode, app_color_text_1 title and the black back icon.
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        tbTeam.mTransTitle.setTextColor(getResources().getColor(alpha > 100 ? R.color.app_color_text_1 : R.color.config_color_white));
        // setCompoundDrawables draws nothing without bounds, so each icon gets bounds from its
        // minimum size before use.
        Drawable drawable_a = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
        drawable_a.setBounds(0, 0, drawable_a.getMinimumWidth(), drawable_a.getMinimumHeight());
        Drawable drawable_b = ContextCompat.getDrawable(this, R.drawable.ic_back_black);
        drawable_b.setBounds(0, 0, drawable_b.getMinimumWidth(), drawable_b.getMinimumHeight());
        // The chosen back icon goes in the right-hand drawable slot of the left toolbar item.
        tbTeam.mTransLeft.setCompoundDrawables(null, null, alpha > 100 ? drawable_b : drawable_a, null);
    }

    @Override
    public void loadGrade(TeamGradeEntity data) {
        // Starts the first member page (offset 0) once grade data has arrived, before the header
        // is filled.
        mPresenter.getMember(10,
                0, 1, 0, "default");

        ImageLoaderUtils.LoadImage(this, data.getData().getAvatar(), ivHeaderIcon);
        // A null real name shows as empty text.
        tvHeaderName.setText(data.getData().getRealname() == null ? "" : data.getData().getRealname());
        // A null level hides both the level text and its icon.
        tvHeaderLabel.setVisibility(data.getData().getLevelInfo() == null ? View.GONE : View.VISIBLE);
        ivHeaderLabel.setVisibility(data.getData().getLevelInfo() == null ? View.GONE : View.VISIBLE);
        tvHeaderLabel.setText(data.getData().getLevelInfo() == null ? "" : data.getData().getLevelInfo());
        tvHeaderGradel.setText(data.getData().getParent_info() == null ? "" : data.getData().getParent_info());
        if (data != null) {
            tvHeaderLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The auth page address is read when the label is tapped, not when the grade
                    // data is bound.
                    WebViewActivity.launch(TeamActivity.this, data.getData().getAuthPage());
                }
            });
        }
    }

    @Override
    public void loadMember(TeamMemberEntity entity) {
        if (entity == null) {
            // Passing false ends the refresh spinner as a failure.
            rlTeam.finishRefresh(false);
        } else {
            rlTeam.finishRefresh();
            // An empty result keeps the rows already shown instead of clearing the list.
            if(entity.getData().getData().size() != 0){
                downPullNum++;
                // setNewData replaces every row, so after a refresh only the first page is shown.
                mAdapter.setNewData(entity.getData().getData());
            }
        }
    }

    @Override
    public void loadMoreMember(TeamMemberEntity entity) {
        if (entity == null) {
            rlTeam.finishLoadMore(false);
        } else {
            // An empty page marks the end: no-more-data state ends this load-more and stops later
            // ones.
            if(entity.getData().getData().size() == 0){
                rlTeam.finishLoadMoreWithNoMoreData();
            }else {
                // The counter only advances on a non-empty page, so a failed or null load-more
                // retries the same offset.
                upPullNum++;
                mAdapter.addData(entity.getData().getData());
                rlTeam.finishLoadMore();
            }
        }
    }

    @OnClick({R.id.rl_team_invite, R.id.rl_team_check, R.id.tv_header_invite})
    public void onViewClicked(View view) {
        // Each id opens its own screen; tv_header_invite has no field here, only this click
        // binding.
        switch (view.getId()) {
            case R.id.rl_team_invite:
                TeamInviteActivity.launch(this);
                break;
            case R.id.rl_team_check:
                TeamCheckActivity.launch(this);
                break;
            case R.id.tv_header_invite:
                InviteActivity.launch(this);
                break;
        }
    }
}
