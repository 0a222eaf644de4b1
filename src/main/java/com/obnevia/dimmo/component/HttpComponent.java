/*
 * Members-injection entry points for the app's screens. Each overload takes one screen, an
 * activity or a fragment, and fills its @Inject fields in place, such as BaseActivity's
 * mPresenter. What those fields need is built from the DimmoApi that ApplicationComponent exposes.
 * The component must be given an ApplicationComponent instance when built, since it has no other
 * source for DimmoApi, so it can only be built after DimmoApplication.onCreate has created that
 * instance.
 */
package com.obnevia.dimmo.component;

import com.obnevia.dimmo.ui.apply.ApplyDealerActivity;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.collect.CollectFodderFragment;
import com.obnevia.dimmo.ui.college.CollegeDetailActivity;
import com.obnevia.dimmo.ui.college.CollegeFragment;
import com.obnevia.dimmo.ui.college.CollegePageFragment;
import com.obnevia.dimmo.ui.commission.CommissionDetailActivity;
import com.obnevia.dimmo.ui.commission.CommissionListFragment;
import com.obnevia.dimmo.ui.fodder.FodderFragment;
import com.obnevia.dimmo.ui.fodder.FodderRoomActivity;
import com.obnevia.dimmo.ui.fodder.FodderRoomFragment;
import com.obnevia.dimmo.ui.fund.ExtractDetailActivity;
import com.obnevia.dimmo.ui.fund.ExtractRecordActivity;
import com.obnevia.dimmo.ui.fund.FundActivity;
import com.obnevia.dimmo.ui.fund.FundExtractActivity;
import com.obnevia.dimmo.ui.fund.FundRecordActivity;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.invite.InviteActivity;
import com.obnevia.dimmo.ui.login.BindActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.market.ConfirmActivity;
import com.obnevia.dimmo.ui.market.GoodsActivity;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.market.StockActivity;
import com.obnevia.dimmo.ui.mine.AccountCompileActivity;
import com.obnevia.dimmo.ui.mine.AddressActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.mine.MineFragment;
import com.obnevia.dimmo.ui.mine.NicknameActivity;
import com.obnevia.dimmo.ui.mine.PhoneFirstActivity;
import com.obnevia.dimmo.ui.mine.PhoneNextActivity;
import com.obnevia.dimmo.ui.mine.SettingActivity;
import com.obnevia.dimmo.ui.mine.TicketActivity;
import com.obnevia.dimmo.ui.mine.WechatActivity;
import com.obnevia.dimmo.ui.news.NewsListActivity;
import com.obnevia.dimmo.ui.order.DocumentActivity;
import com.obnevia.dimmo.ui.order.OrderDetailActivity;
import com.obnevia.dimmo.ui.order.OrderListFragment;
import com.obnevia.dimmo.ui.result.ResultActivity;
import com.obnevia.dimmo.ui.result.ResultListFragment;
import com.obnevia.dimmo.ui.store.AddressSelectActivity;
import com.obnevia.dimmo.ui.store.DeliveryActivity;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.TakeDetailActivity;
import com.obnevia.dimmo.ui.store.TakeExpressActivity;
import com.obnevia.dimmo.ui.store.TakeListFragment;
import com.obnevia.dimmo.ui.team.DealerCheckActivity;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.ui.team.TeamCheckActivity;
import com.obnevia.dimmo.ui.team.TeamInfoActivity;
import com.obnevia.dimmo.ui.team.TeamInviteActivity;
import com.obnevia.dimmo.ui.team.TeamNextActivity;

import dagger.Component;

/**
 * Injects the presenters of the screens. Each screen builds it on the ApplicationComponent in
 * initInjector and calls inject(this).
 */
@Component(dependencies = ApplicationComponent.class)
public interface HttpComponent {

    /**
     * Dagger picks the overload by the argument's static type and injects that class and its
     * superclasses, not its subclasses. A screen must therefore pass itself as its own type. A
     * screen with no overload here will not compile when it calls inject(this), unless a supertype
     * overload matches.
     */
    void inject(LoginActivity activity);

    void inject(BindActivity activity);

    void inject(MarketActivity activity);

    /**
     * Fragments use the same component type as activities; each fragment overload fills only that
     * fragment's own injected fields, separately from its host activity's.
     */
    void inject(FodderFragment fragment);

    void inject(CollegePageFragment fragment);

    void inject(HomeFragment fragment);

    void inject(CollegeFragment fragment);

    void inject(MineFragment fragment);

    void inject(FodderRoomFragment fragment);

    /**
     * Overload order has no effect; Dagger matches on parameter type alone.
     */
    void inject(CollegeDetailActivity activity);

    void inject(AddressActivity activity);

    void inject(AddressCompileActivity activity);

    void inject(SettingActivity activity);

    void inject(NicknameActivity activity);

    void inject(TicketActivity activity);

    void inject(AccountCompileActivity activity);

    void inject(PhoneFirstActivity activity);

    void inject(PhoneNextActivity activity);

    void inject(StoreActivity activity);

    void inject(StockActivity activity);

    void inject(GoodsActivity activity);

    void inject(ConfirmActivity activity);

    void inject(OrderListFragment fragment);

    void inject(OrderDetailActivity activity);

    void inject(TakeListFragment fragment);

    void inject(AddressSelectActivity activity);

    void inject(DeliveryActivity activity);

    /**
     * Written with the full package name because the market package's ConfirmActivity is imported
     * under the same simple name. Both overloads coexist because their parameter types differ.
     */
    void inject(com.obnevia.dimmo.ui.store.ConfirmActivity activity);

    void inject(FodderRoomActivity activity);

    void inject(DocumentActivity activity);

    void inject(WechatActivity activity);

    void inject(InviteActivity activity);

    void inject(TakeDetailActivity activity);

    void inject(TeamActivity activity);

    void inject(TeamInviteActivity activity);

    void inject(CollectFodderFragment fragment);

    void inject(ResultActivity activity);

    void inject(ResultListFragment fragment);

    void inject(FundActivity activity);

    void inject(ApplyDealerActivity activity);

    void inject(PermissionActivity activity);

    void inject(TeamCheckActivity activity);

    void inject(DealerCheckActivity activity);

    void inject(NewsListActivity activity);

    void inject(TakeExpressActivity activity);

    void inject(TeamInfoActivity activity);

    void inject(FundRecordActivity activity);

    void inject(FundExtractActivity activity);

    void inject(ExtractDetailActivity activity);

    void inject(ExtractRecordActivity activity);

    void inject(CommissionListFragment fragment);

    void inject(CommissionDetailActivity activity);

    /**
     * A new screen that calls inject(this) needs its own overload added here, typed to that
     * screen's class.
     */
    void inject(TeamNextActivity activity);
}
