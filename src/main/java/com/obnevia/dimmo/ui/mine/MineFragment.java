/*
 * Shows the signed-in user's profile summary, a rotating notice line and a grid of business
 * shortcuts, all fed by the injected MinePresenter. bindData asks the presenter for user info.
 * loadUserInfo then either clears the stored token and opens login on a 401 code, or fills the
 * header and requests notices, which arrive in loadNotices and drive the text switcher. The
 * fragment registers with EventBus in bindView and unregisters in onDestroy, and login-refresh or
 * successful setting-change events re-run bindData. Each shortcut click is gated on the cached
 * userInfo and its member status, routing to the feature screen or to PermissionActivity.
 */
package com.obnevia.dimmo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.commission.CommissionActivity;
import com.obnevia.dimmo.ui.fund.FundActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.market.StockActivity;
import com.obnevia.dimmo.ui.mine.contract.MineContract;
import com.obnevia.dimmo.ui.mine.entity.NoticeEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.mine.presenter.MinePresenter;
import com.obnevia.dimmo.ui.order.OrderActivity;
import com.obnevia.dimmo.ui.result.ResultActivity;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.TakeActivity;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.QMUI.QMUIStatusBarHelper;
import com.obnevia.dimmo.widget.TextSwitcherView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts both as the presenter's view, receiving user info and notices, and as the scroll view's
 * listener, which toggles toolbar items by scroll offset.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, TranslucentScrollView.TranslucentChangedListener {

    @BindView(R.id.iv_header_icon)
    CircleImageView ivHeaderIcon;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_label)
    TextView tvHeaderLabel;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.tv_bonus_count)
    TextView tvBonusCount;
    @BindView(R.id.tv_notice_text)
    TextSwitcherView tvNoticeText;
    @BindView(R.id.sv_mine)
    TranslucentScrollView svMine;
    @BindView(R.id.sb_mine)
    View sbMine;
    @BindView(R.id.tb_mine)
    TranslucentToolBar tbMine;

    /**
     * Last user-info reply accepted by loadUserInfo. It stays null until the first non-401 reply,
     * and onViewClicked ignores every click while it is null. Its data may be null, which the
     * header code shows as the guest state.
     */
    private UserInfoEntity userInfo;
    /**
     * Created in bindView and cleared and refilled on each non-null loadNotices, so it must exist
     * before any notice reply arrives.
     */
    private List<String> noticeList;

    /**
     * Attaches an empty argument bundle; no arguments are read by this class.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the app component and injects mPresenter; bindData
        // and loadUserInfo call mPresenter, so it stays unset until this runs.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it neither @Subscriber method receives
        // events.
        EventBus.getDefault().register(this);
        tbMine.setNeedTranslucent();
        tbMine.setStatusBarHeight(getStatusBarHeight());
        // The scroll view is given this fragment as listener, the toolbar as the view to fade, and
        // white as its colour; scroll offsets come back through onTranslucentChanged.
        svMine.setTranslucentChangedListener(this);
        svMine.setTransView(tbMine);
        svMine.setTransColor(getResources().getColor(R.color.config_color_white));
        noticeList = new ArrayList<>();
    }

    @Override
    public void bindData() {
        // Only starts the request; the view updates later in loadUserInfo. Both event handlers
        // call this again to refresh the screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void loadUserInfo(UserInfoEntity result) {
        // A 401 takes the login path and leaves userInfo and the header untouched, so clicks keep
        // using any earlier reply, or stay ignored if there was none.
        if (result.getCode() == 401) {
            // Session rejected: clear the stored token and ask for a new login
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "");
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, "");
            LoginActivity.launch(getActivity(), 3);
        } else {
            // Notices are fetched only after a user reply is accepted, so a rejected session never
            // starts the switcher.
            mPresenter.getNotices(10, 0, "desc");
            userInfo = result;
            // Each header field falls back to a guest value when data is null: the default image,
            // fallback name text, a hidden label, zero people and zero amounts. Amounts are
            // concatenated as returned, so a reward of 12.5 shows as ¥12.5, not ¥12.50.
            ImageLoaderUtils.LoadImage(mContext, result.getData() == null ? R.drawable.img_dimmo_default : result.getData().getSetting().getAvatar(), ivHeaderIcon);
            tvHeaderName.setText(result.getData() == null ? "未登录" : result.getData().getSetting().getNickname());
            tvHeaderLabel.setVisibility(result.getData() == null ? View.GONE : View.VISIBLE);
            tvHeaderLabel.setText(result.getData() == null ? "游客" : result.getData().getMember_level_name());
            tvTeamCount.setText(result.getData() == null ? "0人" : result.getData().getInvite_real_count() + "人");
            tvBonusCount.setText(result.getData() == null ? "¥0.00" : "¥" + result.getData().getReward());
            tvResultCount.setText(result.getData() == null ? "¥0.00" : "¥" + result.getData().getOrder_amount());
        }
    }

    @Override
    public void loadNotices(NoticeEntity result) {
        // A null result is ignored, leaving the list and the switcher as they were.
        if (result != null) {
            noticeList.clear();
            // Copies only each item's title into noticeList, in the order received.
            for (int i = 0; i < result.getData().getData().size(); i++) {
                noticeList.add(result.getData().getData().get(i).getTitle());
            }
            // The switcher is configured and started only when at least one title exists. An empty
            // page still clears noticeList but does not touch the switcher.
            if (result.getData().getData().size() != 0) {
                tvNoticeText.setData(noticeList);
                tvNoticeText.setSpace(5000);
                tvNoticeText.start();
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
            if (PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "").equals("")) {
                LoginActivity.launch(getActivity(), 3);
            }
        }
    }

    @Subscriber
    private void updateLoginData(LoginRefreshEvent refreshEvent) {
        if (refreshEvent == null) {
            return;
        }
        bindData();
    }

    @Subscriber
    private void updateSettingData(SettingChangeEvent settingEvent) {
        if (settingEvent == null) {
            return;
        }
        if (settingEvent.isSuccess) {
            bindData();
        }
    }

    @OnClick({R.id.rl_header_team, R.id.rl_header_result, R.id.rl_header_bonus, R.id.rl_mine_business, R.id.rl_business_team, R.id.rl_business_fund, R.id.rl_business_market, R.id.rl_business_stock, R.id.rl_business_indent, R.id.rl_business_sales, R.id.rl_business_store, R.id.rl_business_takes, R.id.rl_business_commission, R.id.iv_header_more})
    public void onViewClicked(View view) {
        // No click does anything until a user reply has been accepted.
        if (userInfo == null) {
            return;
        }
        // The settings icon works even in the guest state with null data; every other id returns
        // here when data is null, which keeps the getData calls below from running on null.
        if (view.getId() != R.id.iv_header_more && userInfo.getData() == null) {
            return;
        }
        // Each feature case opens its screen only when member_status is 0, and otherwise passes
        // that status to PermissionActivity. For example, status 2 on the team tile opens
        // PermissionActivity with 2 instead of TeamActivity.
        switch (view.getId()) {
            case R.id.iv_header_more:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_header_team:
                if (userInfo.getData().getMember_status() == 0) {
                    TeamActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_header_result:
                if (userInfo.getData().getMember_status() == 0) {
                    ResultActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_header_bonus:
                if (userInfo.getData().getMember_status() == 0) {
                    FundActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_market:
                if (userInfo.getData().getMember_status() == 0) {
                    MarketActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_stock:
                if (userInfo.getData().getMember_status() == 0) {
                    StockActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_indent:
                if (userInfo.getData().getMember_status() == 0) {
                    // The order screen gets first argument 0 here and 1 for the sales tile, with 0
                    // as the second argument in both.
                    OrderActivity.launch(getActivity(), 0, 0);
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_sales:
                if (userInfo.getData().getMember_status() == 0) {
                    OrderActivity.launch(getActivity(), 1, 0);
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_store:
                if (userInfo.getData().getMember_status() == 0) {
                    StoreActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_takes:
                if (userInfo.getData().getMember_status() == 0) {
                    TakeActivity.launch(getActivity(), 0);
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_team:
                if (userInfo.getData().getMember_status() == 0) {
                    TeamActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_fund:
                if (userInfo.getData().getMember_status() == 0) {
                    FundActivity.launch(getActivity());
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
            case R.id.rl_business_commission:
                if (userInfo.getData().getMember_status() == 0) {
                    CommissionActivity.launch(getActivity(), 0);
                } else {
                    PermissionActivity.launch(getActivity(), userInfo.getData().getMember_status());
                }
                break;
        }
    }

    @Override
    public void onTranslucentChanged(int scrollY) {
        // Title and left button show only when the offset is greater than 45; at exactly 45 they
        // stay hidden.
        tbMine.mTransTitle.setVisibility(scrollY > 45 ? View.VISIBLE : View.GONE);
        tbMine.mTransLeft.setVisibility(scrollY > 45 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in bindView; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
