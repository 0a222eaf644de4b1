/*
 * Builds the injection graph that hands each screen of the app its presenter, with every presenter
 * drawing on a single DimmoApi source taken from an ApplicationComponent. A caller goes through
 * Builder: it sets the ApplicationComponent, then build() checks it is present and runs the
 * private constructor. The constructor wires all providers and injectors through initialize and
 * then initialize2. After that each inject overload passes its screen to the matching
 * MembersInjector, which fills the screen's injected fields from its presenter provider. The only
 * state is the provider and injector fields, which are written once during construction and only
 * read afterwards.
 */
package com.obnevia.dimmo.component;

import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.ui.apply.ApplyDealerActivity;
import com.obnevia.dimmo.ui.apply.ApplyDealerActivity_MembersInjector;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.apply.PermissionActivity_MembersInjector;
import com.obnevia.dimmo.ui.apply.presenter.ApplyDealerPresenter;
import com.obnevia.dimmo.ui.apply.presenter.ApplyDealerPresenter_Factory;
import com.obnevia.dimmo.ui.apply.presenter.PermissionPresenter;
import com.obnevia.dimmo.ui.apply.presenter.PermissionPresenter_Factory;
import com.obnevia.dimmo.ui.collect.CollectFodderFragment;
import com.obnevia.dimmo.ui.collect.CollectFodderFragment_MembersInjector;
import com.obnevia.dimmo.ui.collect.presenter.CollectFodderPresenter;
import com.obnevia.dimmo.ui.collect.presenter.CollectFodderPresenter_Factory;
import com.obnevia.dimmo.ui.college.CollegeDetailActivity;
import com.obnevia.dimmo.ui.college.CollegeDetailActivity_MembersInjector;
import com.obnevia.dimmo.ui.college.CollegeFragment;
import com.obnevia.dimmo.ui.college.CollegeFragment_MembersInjector;
import com.obnevia.dimmo.ui.college.CollegePageFragment;
import com.obnevia.dimmo.ui.college.CollegePageFragment_MembersInjector;
import com.obnevia.dimmo.ui.college.presenter.CollegeDetailPresenter;
import com.obnevia.dimmo.ui.college.presenter.CollegeDetailPresenter_Factory;
import com.obnevia.dimmo.ui.college.presenter.CollegePagePresenter;
import com.obnevia.dimmo.ui.college.presenter.CollegePagePresenter_Factory;
import com.obnevia.dimmo.ui.college.presenter.CollegePresenter;
import com.obnevia.dimmo.ui.college.presenter.CollegePresenter_Factory;
import com.obnevia.dimmo.ui.commission.CommissionDetailActivity;
import com.obnevia.dimmo.ui.commission.CommissionDetailActivity_MembersInjector;
import com.obnevia.dimmo.ui.commission.CommissionListFragment;
import com.obnevia.dimmo.ui.commission.CommissionListFragment_MembersInjector;
import com.obnevia.dimmo.ui.commission.presenter.CommissionDetailPresenter;
import com.obnevia.dimmo.ui.commission.presenter.CommissionDetailPresenter_Factory;
import com.obnevia.dimmo.ui.commission.presenter.CommissionPresenter;
import com.obnevia.dimmo.ui.commission.presenter.CommissionPresenter_Factory;
import com.obnevia.dimmo.ui.fodder.FodderFragment;
import com.obnevia.dimmo.ui.fodder.FodderFragment_MembersInjector;
import com.obnevia.dimmo.ui.fodder.FodderRoomActivity;
import com.obnevia.dimmo.ui.fodder.FodderRoomActivity_MembersInjector;
import com.obnevia.dimmo.ui.fodder.FodderRoomFragment;
import com.obnevia.dimmo.ui.fodder.FodderRoomFragment_MembersInjector;
import com.obnevia.dimmo.ui.fodder.presenter.FodderPresenter;
import com.obnevia.dimmo.ui.fodder.presenter.FodderPresenter_Factory;
import com.obnevia.dimmo.ui.fodder.presenter.FodderRoomPresenter;
import com.obnevia.dimmo.ui.fodder.presenter.FodderRoomPresenter_Factory;
import com.obnevia.dimmo.ui.fodder.presenter.FodderScreenPresenter;
import com.obnevia.dimmo.ui.fodder.presenter.FodderScreenPresenter_Factory;
import com.obnevia.dimmo.ui.fund.ExtractDetailActivity;
import com.obnevia.dimmo.ui.fund.ExtractDetailActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.ExtractRecordActivity;
import com.obnevia.dimmo.ui.fund.ExtractRecordActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.FundActivity;
import com.obnevia.dimmo.ui.fund.FundActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.FundExtractActivity;
import com.obnevia.dimmo.ui.fund.FundExtractActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.FundRecordActivity;
import com.obnevia.dimmo.ui.fund.FundRecordActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.ExtractDetailPresenter;
import com.obnevia.dimmo.ui.fund.presenter.ExtractDetailPresenter_Factory;
import com.obnevia.dimmo.ui.fund.presenter.ExtractRecordPresenter;
import com.obnevia.dimmo.ui.fund.presenter.ExtractRecordPresenter_Factory;
import com.obnevia.dimmo.ui.fund.presenter.FundExtractPresenter;
import com.obnevia.dimmo.ui.fund.presenter.FundExtractPresenter_Factory;
import com.obnevia.dimmo.ui.fund.presenter.FundPresenter;
import com.obnevia.dimmo.ui.fund.presenter.FundPresenter_Factory;
import com.obnevia.dimmo.ui.fund.presenter.FundRecordPresenter;
import com.obnevia.dimmo.ui.fund.presenter.FundRecordPresenter_Factory;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.home.HomeFragment_MembersInjector;
import com.obnevia.dimmo.ui.home.presenter.HomePresenter;
import com.obnevia.dimmo.ui.home.presenter.HomePresenter_Factory;
import com.obnevia.dimmo.ui.invite.InviteActivity;
import com.obnevia.dimmo.ui.invite.InviteActivity_MembersInjector;
import com.obnevia.dimmo.ui.invite.presenter.InvitePresenter;
import com.obnevia.dimmo.ui.invite.presenter.InvitePresenter_Factory;
import com.obnevia.dimmo.ui.login.BindActivity;
import com.obnevia.dimmo.ui.login.BindActivity_MembersInjector;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.login.LoginActivity_MembersInjector;
import com.obnevia.dimmo.ui.login.presenter.BindPresenter;
import com.obnevia.dimmo.ui.login.presenter.BindPresenter_Factory;
import com.obnevia.dimmo.ui.login.presenter.LoginPresenter;
import com.obnevia.dimmo.ui.login.presenter.LoginPresenter_Factory;
import com.obnevia.dimmo.ui.market.ConfirmActivity;
import com.obnevia.dimmo.ui.market.ConfirmActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.GoodsActivity;
import com.obnevia.dimmo.ui.market.GoodsActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.market.MarketActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.StockActivity;
import com.obnevia.dimmo.ui.market.StockActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.presenter.ConfirmPresenter;
import com.obnevia.dimmo.ui.market.presenter.ConfirmPresenter_Factory;
import com.obnevia.dimmo.ui.market.presenter.GoodsPresenter;
import com.obnevia.dimmo.ui.market.presenter.GoodsPresenter_Factory;
import com.obnevia.dimmo.ui.market.presenter.MarketPresenter;
import com.obnevia.dimmo.ui.market.presenter.MarketPresenter_Factory;
import com.obnevia.dimmo.ui.market.presenter.StockPresenter;
import com.obnevia.dimmo.ui.market.presenter.StockPresenter_Factory;
import com.obnevia.dimmo.ui.mine.AccountCompileActivity;
import com.obnevia.dimmo.ui.mine.AccountCompileActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.AddressActivity;
import com.obnevia.dimmo.ui.mine.AddressActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.MineFragment;
import com.obnevia.dimmo.ui.mine.MineFragment_MembersInjector;
import com.obnevia.dimmo.ui.mine.NicknameActivity;
import com.obnevia.dimmo.ui.mine.NicknameActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.PhoneFirstActivity;
import com.obnevia.dimmo.ui.mine.PhoneFirstActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.PhoneNextActivity;
import com.obnevia.dimmo.ui.mine.PhoneNextActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.SettingActivity;
import com.obnevia.dimmo.ui.mine.SettingActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.TicketActivity;
import com.obnevia.dimmo.ui.mine.TicketActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.WechatActivity;
import com.obnevia.dimmo.ui.mine.WechatActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.AccountPresenter;
import com.obnevia.dimmo.ui.mine.presenter.AccountPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.AddressCompilePresenter;
import com.obnevia.dimmo.ui.mine.presenter.AddressCompilePresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.AddressPresenter;
import com.obnevia.dimmo.ui.mine.presenter.AddressPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.MinePresenter;
import com.obnevia.dimmo.ui.mine.presenter.MinePresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.NicknamePresenter;
import com.obnevia.dimmo.ui.mine.presenter.NicknamePresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.PhoneFirstPresenter;
import com.obnevia.dimmo.ui.mine.presenter.PhoneFirstPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.PhoneNextPresenter;
import com.obnevia.dimmo.ui.mine.presenter.PhoneNextPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.SettingPresenter;
import com.obnevia.dimmo.ui.mine.presenter.SettingPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.TicketPresenter;
import com.obnevia.dimmo.ui.mine.presenter.TicketPresenter_Factory;
import com.obnevia.dimmo.ui.mine.presenter.WechatPresenter;
import com.obnevia.dimmo.ui.mine.presenter.WechatPresenter_Factory;
import com.obnevia.dimmo.ui.news.NewsListActivity;
import com.obnevia.dimmo.ui.news.NewsListActivity_MembersInjector;
import com.obnevia.dimmo.ui.news.presenter.NewsPresenter;
import com.obnevia.dimmo.ui.news.presenter.NewsPresenter_Factory;
import com.obnevia.dimmo.ui.order.DocumentActivity;
import com.obnevia.dimmo.ui.order.DocumentActivity_MembersInjector;
import com.obnevia.dimmo.ui.order.OrderDetailActivity;
import com.obnevia.dimmo.ui.order.OrderDetailActivity_MembersInjector;
import com.obnevia.dimmo.ui.order.OrderListFragment;
import com.obnevia.dimmo.ui.order.OrderListFragment_MembersInjector;
import com.obnevia.dimmo.ui.order.presenter.DocumentPresenter;
import com.obnevia.dimmo.ui.order.presenter.DocumentPresenter_Factory;
import com.obnevia.dimmo.ui.order.presenter.OrderDetailPresenter;
import com.obnevia.dimmo.ui.order.presenter.OrderDetailPresenter_Factory;
import com.obnevia.dimmo.ui.order.presenter.OrderPresenter;
import com.obnevia.dimmo.ui.order.presenter.OrderPresenter_Factory;
import com.obnevia.dimmo.ui.result.ResultActivity;
import com.obnevia.dimmo.ui.result.ResultActivity_MembersInjector;
import com.obnevia.dimmo.ui.result.ResultListFragment;
import com.obnevia.dimmo.ui.result.ResultListFragment_MembersInjector;
import com.obnevia.dimmo.ui.result.presenter.ResultListPresenter;
import com.obnevia.dimmo.ui.result.presenter.ResultListPresenter_Factory;
import com.obnevia.dimmo.ui.result.presenter.ResultPresenter;
import com.obnevia.dimmo.ui.result.presenter.ResultPresenter_Factory;
import com.obnevia.dimmo.ui.store.AddressSelectActivity;
import com.obnevia.dimmo.ui.store.AddressSelectActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.DeliveryActivity;
import com.obnevia.dimmo.ui.store.DeliveryActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.StoreActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.TakeDetailActivity;
import com.obnevia.dimmo.ui.store.TakeDetailActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.TakeExpressActivity;
import com.obnevia.dimmo.ui.store.TakeExpressActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.TakeListFragment;
import com.obnevia.dimmo.ui.store.TakeListFragment_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.AddressSelectPresenter;
import com.obnevia.dimmo.ui.store.presenter.AddressSelectPresenter_Factory;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter_Factory;
import com.obnevia.dimmo.ui.store.presenter.TakeDetailPresenter;
import com.obnevia.dimmo.ui.store.presenter.TakeDetailPresenter_Factory;
import com.obnevia.dimmo.ui.store.presenter.TakeExpressPresenter;
import com.obnevia.dimmo.ui.store.presenter.TakeExpressPresenter_Factory;
import com.obnevia.dimmo.ui.store.presenter.TakePresenter;
import com.obnevia.dimmo.ui.store.presenter.TakePresenter_Factory;
import com.obnevia.dimmo.ui.team.DealerCheckActivity;
import com.obnevia.dimmo.ui.team.DealerCheckActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.ui.team.TeamActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.TeamCheckActivity;
import com.obnevia.dimmo.ui.team.TeamCheckActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.TeamInfoActivity;
import com.obnevia.dimmo.ui.team.TeamInfoActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.TeamInviteActivity;
import com.obnevia.dimmo.ui.team.TeamInviteActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.TeamNextActivity;
import com.obnevia.dimmo.ui.team.TeamNextActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.DealerCheckPresenter;
import com.obnevia.dimmo.ui.team.presenter.DealerCheckPresenter_Factory;
import com.obnevia.dimmo.ui.team.presenter.TeamCheckPresenter;
import com.obnevia.dimmo.ui.team.presenter.TeamCheckPresenter_Factory;
import com.obnevia.dimmo.ui.team.presenter.TeamInfoPresenter;
import com.obnevia.dimmo.ui.team.presenter.TeamInfoPresenter_Factory;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter_Factory;
import com.obnevia.dimmo.ui.team.presenter.TeamPresenter;
import com.obnevia.dimmo.ui.team.presenter.TeamPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HttpComponent with one inject overload per screen type, and each overload is backed
 * by a prebuilt MembersInjector field. The instance takes no lock, but all of its fields are
 * assigned inside the constructor and only read afterwards, so inject methods touch no mutable
 * state of their own. Each built component keeps its own set of providers; two components built
 * from the same Builder share the ApplicationComponent but not these fields.
 */
public final class DaggerHttpComponent implements HttpComponent {
  /**
   * Root of the graph: every presenter factory below receives this provider, so it has to be
   * assigned before any of them is created. Its get() goes back to the ApplicationComponent on
   * every call and does not cache the DimmoApi itself.
   */
  private Provider<DimmoApi> getDimmoApiProvider;
  /**
   * Fields come in pairs of a presenter provider and the injector of the screen that uses it. Each
   * injector holds the provider object it was given in initialize. Reassigning a provider field
   * later would not reach an injector that was already built, because the injector keeps the old
   * reference.
   */
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<BindPresenter> bindPresenterProvider;
  private MembersInjector<BindActivity> bindActivityMembersInjector;
  private Provider<MarketPresenter> marketPresenterProvider;
  private MembersInjector<MarketActivity> marketActivityMembersInjector;
  private Provider<FodderPresenter> fodderPresenterProvider;
  private MembersInjector<FodderFragment> fodderFragmentMembersInjector;
  private Provider<CollegePagePresenter> collegePagePresenterProvider;
  private MembersInjector<CollegePageFragment> collegePageFragmentMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<CollegePresenter> collegePresenterProvider;
  private MembersInjector<CollegeFragment> collegeFragmentMembersInjector;
  private Provider<MinePresenter> minePresenterProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private Provider<FodderRoomPresenter> fodderRoomPresenterProvider;
  private MembersInjector<FodderRoomFragment> fodderRoomFragmentMembersInjector;
  private Provider<CollegeDetailPresenter> collegeDetailPresenterProvider;
  private MembersInjector<CollegeDetailActivity> collegeDetailActivityMembersInjector;
  private Provider<AddressPresenter> addressPresenterProvider;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;
  private Provider<AddressCompilePresenter> addressCompilePresenterProvider;
  private MembersInjector<AddressCompileActivity> addressCompileActivityMembersInjector;
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private Provider<NicknamePresenter> nicknamePresenterProvider;
  private MembersInjector<NicknameActivity> nicknameActivityMembersInjector;
  private Provider<TicketPresenter> ticketPresenterProvider;
  private MembersInjector<TicketActivity> ticketActivityMembersInjector;
  private Provider<AccountPresenter> accountPresenterProvider;
  private MembersInjector<AccountCompileActivity> accountCompileActivityMembersInjector;
  private Provider<PhoneFirstPresenter> phoneFirstPresenterProvider;
  private MembersInjector<PhoneFirstActivity> phoneFirstActivityMembersInjector;
  private Provider<PhoneNextPresenter> phoneNextPresenterProvider;
  private MembersInjector<PhoneNextActivity> phoneNextActivityMembersInjector;
  private Provider<StorePresenter> storePresenterProvider;
  private MembersInjector<StoreActivity> storeActivityMembersInjector;
  private Provider<StockPresenter> stockPresenterProvider;
  private MembersInjector<StockActivity> stockActivityMembersInjector;
  private Provider<GoodsPresenter> goodsPresenterProvider;
  private MembersInjector<GoodsActivity> goodsActivityMembersInjector;
  private Provider<ConfirmPresenter> confirmPresenterProvider;
  private MembersInjector<ConfirmActivity> confirmActivityMembersInjector;
  private Provider<OrderPresenter> orderPresenterProvider;
  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private Provider<TakePresenter> takePresenterProvider;
  private MembersInjector<TakeListFragment> takeListFragmentMembersInjector;
  private Provider<AddressSelectPresenter> addressSelectPresenterProvider;
  private MembersInjector<AddressSelectActivity> addressSelectActivityMembersInjector;
  /**
   * DeliveryActivity has no presenter field of its own: its injector is built from
   * storePresenterProvider, the same provider StoreActivity uses. Changing the store presenter's
   * factory therefore changes what both screens receive.
   */
  private MembersInjector<DeliveryActivity> deliveryActivityMembersInjector;
  /**
   * The suffix 2 marks the ConfirmPresenter and ConfirmActivity of the store package. The imported
   * ConfirmPresenter and ConfirmActivity names already refer to the market package, so these two
   * fields spell out the full package in their types.
   */
  private Provider<com.obnevia.dimmo.ui.store.presenter.ConfirmPresenter> confirmPresenterProvider2;
  private MembersInjector<com.obnevia.dimmo.ui.store.ConfirmActivity> confirmActivityMembersInjector2;
  /**
   * Feeds FodderRoomActivity, while FodderRoomFragment gets fodderRoomPresenterProvider instead.
   * The activity and fragment with similar names are therefore wired to different presenter types.
   */
  private Provider<FodderScreenPresenter> fodderScreenPresenterProvider;
  private MembersInjector<FodderRoomActivity> fodderRoomActivityMembersInjector;
  private Provider<DocumentPresenter> documentPresenterProvider;
  private MembersInjector<DocumentActivity> documentActivityMembersInjector;
  private Provider<WechatPresenter> wechatPresenterProvider;
  private MembersInjector<WechatActivity> wechatActivityMembersInjector;
  private Provider<InvitePresenter> invitePresenterProvider;
  private MembersInjector<InviteActivity> inviteActivityMembersInjector;
  private Provider<TakeDetailPresenter> takeDetailPresenterProvider;
  private MembersInjector<TakeDetailActivity> takeDetailActivityMembersInjector;
  private Provider<TeamPresenter> teamPresenterProvider;
  private MembersInjector<TeamActivity> teamActivityMembersInjector;
  /**
   * Used by two injectors, teamInviteActivityMembersInjector and teamNextActivityMembersInjector,
   * so TeamInviteActivity and TeamNextActivity receive the same presenter type from one provider.
   */
  private Provider<TeamNextPresenter> teamNextPresenterProvider;
  private MembersInjector<TeamInviteActivity> teamInviteActivityMembersInjector;
  private MembersInjector<TeamNextActivity> teamNextActivityMembersInjector;
  private Provider<CollectFodderPresenter> collectFodderPresenterProvider;
  private MembersInjector<CollectFodderFragment> collectFodderFragmentMembersInjector;
  private Provider<ResultPresenter> resultPresenterProvider;
  private MembersInjector<ResultActivity> resultActivityMembersInjector;
  private Provider<ResultListPresenter> resultListPresenterProvider;
  private MembersInjector<ResultListFragment> resultListFragmentMembersInjector;
  private Provider<FundPresenter> fundPresenterProvider;
  private MembersInjector<FundActivity> fundActivityMembersInjector;
  private Provider<ApplyDealerPresenter> applyDealerPresenterProvider;
  private MembersInjector<ApplyDealerActivity> applyDealerActivityMembersInjector;
  private Provider<PermissionPresenter> permissionPresenterProvider;
  private MembersInjector<PermissionActivity> permissionActivityMembersInjector;
  private Provider<TeamCheckPresenter> teamCheckPresenterProvider;
  private MembersInjector<TeamCheckActivity> teamCheckActivityMembersInjector;
  private Provider<DealerCheckPresenter> dealerCheckPresenterProvider;
  private MembersInjector<DealerCheckActivity> dealerCheckActivityMembersInjector;
  private Provider<NewsPresenter> newsPresenterProvider;
  private MembersInjector<NewsListActivity> newsListActivityMembersInjector;
  private Provider<TakeExpressPresenter> takeExpressPresenterProvider;
  private MembersInjector<TakeExpressActivity> takeExpressActivityMembersInjector;
  private Provider<TeamInfoPresenter> teamInfoPresenterProvider;
  private MembersInjector<TeamInfoActivity> teamInfoActivityMembersInjector;
  private Provider<FundRecordPresenter> fundRecordPresenterProvider;
  private MembersInjector<FundRecordActivity> fundRecordActivityMembersInjector;
  private Provider<FundExtractPresenter> fundExtractPresenterProvider;
  private MembersInjector<FundExtractActivity> fundExtractActivityMembersInjector;
  private Provider<ExtractDetailPresenter> extractDetailPresenterProvider;
  private MembersInjector<ExtractDetailActivity> extractDetailActivityMembersInjector;
  private Provider<ExtractRecordPresenter> extractRecordPresenterProvider;
  private MembersInjector<ExtractRecordActivity> extractRecordActivityMembersInjector;
  private Provider<CommissionPresenter> commissionPresenterProvider;
  private MembersInjector<CommissionListFragment> commissionListFragmentMembersInjector;
  private Provider<CommissionDetailPresenter> commissionDetailPresenterProvider;
  private MembersInjector<CommissionDetailActivity> commissionDetailActivityMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build(), which has already checked that
   * applicationComponent is set. initialize has to run before initialize2: the commission
   * factories built in initialize2 read getDimmoApiProvider, which initialize assigns. In the
   * reverse order they would receive null.
   */
  private DaggerHttpComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Each call returns a new, empty Builder with no ApplicationComponent; calling build() on it
   * straight away throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns almost every field, one presenter provider followed by the screen injector that
   * consumes it. The order inside is a dependency order, not a cosmetic one. Each create call
   * copies the current value of the field it is given, so a provider must be assigned before any
   * line that passes it on. For example, moving the loginActivityMembersInjector assignment above
   * loginPresenterProvider would hand the injector a null provider, and the failure would only
   * show when LoginActivity is injected.
   */
  private void initialize(final Builder builder) {

    // An anonymous Factory adapts the ApplicationComponent's getDimmoApi() into a Provider that
    // the presenter factories can take as a constructor argument.
    this.getDimmoApiProvider =
        new Factory<DimmoApi>() {
          // Copied from the builder once, when initialize runs. Setting a different
          // ApplicationComponent on the same Builder afterwards does not affect this component,
          // only components built later.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DimmoApi get() {
            // Preconditions.checkNotNull throws a NullPointerException carrying this message if
            // getDimmoApi() returns null. A missing API therefore fails at the point a presenter
            // is being built, not later inside presenter code.
            return Preconditions.checkNotNull(
                applicationComponent.getDimmoApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() gives the factory an injector that injects nothing into the
    // presenter after it is created. The DimmoApi reaches the presenter only through
    // getDimmoApiProvider. No scoping wrapper is put around this provider, so nothing here caches
    // the presenter between calls.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDimmoApiProvider);

    // Takes the provider assigned just above. LoginActivity's injected fields are filled from
    // loginPresenterProvider each time inject(LoginActivity) runs.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    // BindActivity has its own presenter provider, separate from the login one, even though both
    // screens sit in the login package.
    this.bindPresenterProvider =
        BindPresenter_Factory.create(MembersInjectors.<BindPresenter>noOp(), getDimmoApiProvider);

    this.bindActivityMembersInjector =
        BindActivity_MembersInjector.create(bindPresenterProvider);

    // Same pattern as the login pair: a factory with a no-op injector and the shared DimmoApi
    // provider, followed by the screen injector built from it.
    this.marketPresenterProvider =
        MarketPresenter_Factory.create(
            MembersInjectors.<MarketPresenter>noOp(), getDimmoApiProvider);

    this.marketActivityMembersInjector =
        MarketActivity_MembersInjector.create(marketPresenterProvider);

    // FodderFragment's presenter. It is distinct from FodderRoomPresenter and
    // FodderScreenPresenter, which other fodder screens use.
    this.fodderPresenterProvider =
        FodderPresenter_Factory.create(
            MembersInjectors.<FodderPresenter>noOp(), getDimmoApiProvider);

    this.fodderFragmentMembersInjector =
        FodderFragment_MembersInjector.create(fodderPresenterProvider);

    // CollegePageFragment and CollegeFragment are wired to different presenter types:
    // CollegePagePresenter here and CollegePresenter a few steps below.
    this.collegePagePresenterProvider =
        CollegePagePresenter_Factory.create(
            MembersInjectors.<CollegePagePresenter>noOp(), getDimmoApiProvider);

    this.collegePageFragmentMembersInjector =
        CollegePageFragment_MembersInjector.create(collegePagePresenterProvider);

    // HomeFragment's pair; like the others, it depends only on getDimmoApiProvider.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), getDimmoApiProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider);

    this.collegePresenterProvider =
        CollegePresenter_Factory.create(
            MembersInjectors.<CollegePresenter>noOp(), getDimmoApiProvider);

    this.collegeFragmentMembersInjector =
        CollegeFragment_MembersInjector.create(collegePresenterProvider);

    // MineFragment's pair; the other screens in the mine package each get their own presenter
    // provider below.
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), getDimmoApiProvider);

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);

    // FodderRoomPresenter is consumed only by FodderRoomFragment. FodderRoomActivity is wired
    // later to FodderScreenPresenter.
    this.fodderRoomPresenterProvider =
        FodderRoomPresenter_Factory.create(
            MembersInjectors.<FodderRoomPresenter>noOp(), getDimmoApiProvider);

    this.fodderRoomFragmentMembersInjector =
        FodderRoomFragment_MembersInjector.create(fodderRoomPresenterProvider);

    // Feeds CollegeDetailActivity; it is separate from the two college presenters above.
    this.collegeDetailPresenterProvider =
        CollegeDetailPresenter_Factory.create(
            MembersInjectors.<CollegeDetailPresenter>noOp(), getDimmoApiProvider);

    this.collegeDetailActivityMembersInjector =
        CollegeDetailActivity_MembersInjector.create(
            collegeDetailPresenterProvider);

    // AddressActivity and AddressCompileActivity use different presenter types, AddressPresenter
    // here and AddressCompilePresenter next. The store package's AddressSelectActivity uses a
    // third one.
    this.addressPresenterProvider =
        AddressPresenter_Factory.create(
            MembersInjectors.<AddressPresenter>noOp(), getDimmoApiProvider);

    this.addressActivityMembersInjector =
        AddressActivity_MembersInjector.create(addressPresenterProvider);

    this.addressCompilePresenterProvider =
        AddressCompilePresenter_Factory.create(
            MembersInjectors.<AddressCompilePresenter>noOp(), getDimmoApiProvider);

    this.addressCompileActivityMembersInjector =
        AddressCompileActivity_MembersInjector.create(
            addressCompilePresenterProvider);

    // SettingActivity's pair, built the same way as the other pairs and with no extra
    // dependencies.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), getDimmoApiProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);

    // NicknameActivity's pair; its injector is built from the provider created on the line above
    // it.
    this.nicknamePresenterProvider =
        NicknamePresenter_Factory.create(
            MembersInjectors.<NicknamePresenter>noOp(), getDimmoApiProvider);

    this.nicknameActivityMembersInjector =
        NicknameActivity_MembersInjector.create(nicknamePresenterProvider);

    // TicketActivity's pair, following the same provider-then-injector order.
    this.ticketPresenterProvider =
        TicketPresenter_Factory.create(
            MembersInjectors.<TicketPresenter>noOp(), getDimmoApiProvider);

    this.ticketActivityMembersInjector =
        TicketActivity_MembersInjector.create(ticketPresenterProvider);

    // AccountPresenter is consumed by AccountCompileActivity. There is no separate
    // AccountCompilePresenter field, so the provider and injector names do not match here.
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), getDimmoApiProvider);

    this.accountCompileActivityMembersInjector =
        AccountCompileActivity_MembersInjector.create(
            accountPresenterProvider);

    // PhoneFirstActivity and PhoneNextActivity each get their own presenter type, even though
    // their names suggest they are steps of one flow.
    this.phoneFirstPresenterProvider =
        PhoneFirstPresenter_Factory.create(
            MembersInjectors.<PhoneFirstPresenter>noOp(), getDimmoApiProvider);

    this.phoneFirstActivityMembersInjector =
        PhoneFirstActivity_MembersInjector.create(phoneFirstPresenterProvider);

    this.phoneNextPresenterProvider =
        PhoneNextPresenter_Factory.create(
            MembersInjectors.<PhoneNextPresenter>noOp(), getDimmoApiProvider);

    this.phoneNextActivityMembersInjector =
        PhoneNextActivity_MembersInjector.create(phoneNextPresenterProvider);

    // storePresenterProvider is reused further down for DeliveryActivity. It must therefore be
    // assigned before deliveryActivityMembersInjector is created, and it is.
    this.storePresenterProvider =
        StorePresenter_Factory.create(
            MembersInjectors.<StorePresenter>noOp(), getDimmoApiProvider);

    this.storeActivityMembersInjector =
        StoreActivity_MembersInjector.create(storePresenterProvider);

    // StockActivity's pair in the market package.
    this.stockPresenterProvider =
        StockPresenter_Factory.create(
            MembersInjectors.<StockPresenter>noOp(), getDimmoApiProvider);

    this.stockActivityMembersInjector =
        StockActivity_MembersInjector.create(stockPresenterProvider);

    // GoodsActivity's pair in the market package.
    this.goodsPresenterProvider =
        GoodsPresenter_Factory.create(
            MembersInjectors.<GoodsPresenter>noOp(), getDimmoApiProvider);

    this.goodsActivityMembersInjector =
        GoodsActivity_MembersInjector.create(goodsPresenterProvider);

    // Uses the imported names, so this is the market package's ConfirmPresenter. The store
    // package's version is built separately into confirmPresenterProvider2.
    this.confirmPresenterProvider =
        ConfirmPresenter_Factory.create(
            MembersInjectors.<ConfirmPresenter>noOp(), getDimmoApiProvider);

    this.confirmActivityMembersInjector =
        ConfirmActivity_MembersInjector.create(confirmPresenterProvider);

    // OrderListFragment is wired to OrderPresenter, and OrderDetailActivity is wired to
    // OrderDetailPresenter next.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(), getDimmoApiProvider);

    this.orderListFragmentMembersInjector =
        OrderListFragment_MembersInjector.create(orderPresenterProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(), getDimmoApiProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);

    // TakeListFragment's presenter; TakeDetailActivity and TakeExpressActivity get their own
    // providers later.
    this.takePresenterProvider =
        TakePresenter_Factory.create(
            MembersInjectors.<TakePresenter>noOp(), getDimmoApiProvider);

    this.takeListFragmentMembersInjector =
        TakeListFragment_MembersInjector.create(takePresenterProvider);

    // AddressSelectActivity in the store package uses AddressSelectPresenter, not the mine
    // package's AddressPresenter.
    this.addressSelectPresenterProvider =
        AddressSelectPresenter_Factory.create(
            MembersInjectors.<AddressSelectPresenter>noOp(), getDimmoApiProvider);

    this.addressSelectActivityMembersInjector =
        AddressSelectActivity_MembersInjector.create(
            addressSelectPresenterProvider);

    // No new presenter provider is made for DeliveryActivity; it reuses storePresenterProvider,
    // which is assigned earlier in this method.
    this.deliveryActivityMembersInjector =
        DeliveryActivity_MembersInjector.create(storePresenterProvider);

    // Fully qualified names pick the store package's ConfirmPresenter and factory, because the
    // short names are bound to the market package by the imports.
    this.confirmPresenterProvider2 =
        com.obnevia.dimmo.ui.store.presenter.ConfirmPresenter_Factory.create(
            MembersInjectors.<com.obnevia.dimmo.ui.store.presenter.ConfirmPresenter>noOp(),
            getDimmoApiProvider);

    // The store package's ConfirmActivity injector, paired only with confirmPresenterProvider2.
    // The market ConfirmActivity never sees this provider.
    this.confirmActivityMembersInjector2 =
        com.obnevia.dimmo.ui.store.ConfirmActivity_MembersInjector.create(
            confirmPresenterProvider2);

    // FodderScreenPresenter goes to FodderRoomActivity below, not to any screen named after it.
    this.fodderScreenPresenterProvider =
        FodderScreenPresenter_Factory.create(
            MembersInjectors.<FodderScreenPresenter>noOp(), getDimmoApiProvider);

    this.fodderRoomActivityMembersInjector =
        FodderRoomActivity_MembersInjector.create(
            fodderScreenPresenterProvider);

    // DocumentActivity in the order package gets its own presenter, not OrderPresenter or
    // OrderDetailPresenter.
    this.documentPresenterProvider =
        DocumentPresenter_Factory.create(
            MembersInjectors.<DocumentPresenter>noOp(), getDimmoApiProvider);

    this.documentActivityMembersInjector =
        DocumentActivity_MembersInjector.create(documentPresenterProvider);

    // WechatActivity's pair in the mine package.
    this.wechatPresenterProvider =
        WechatPresenter_Factory.create(
            MembersInjectors.<WechatPresenter>noOp(), getDimmoApiProvider);

    this.wechatActivityMembersInjector =
        WechatActivity_MembersInjector.create(wechatPresenterProvider);

    // InviteActivity's pair. The team package's TeamInviteActivity uses TeamNextPresenter instead.
    this.invitePresenterProvider =
        InvitePresenter_Factory.create(
            MembersInjectors.<InvitePresenter>noOp(), getDimmoApiProvider);

    this.inviteActivityMembersInjector =
        InviteActivity_MembersInjector.create(invitePresenterProvider);

    this.takeDetailPresenterProvider =
        TakeDetailPresenter_Factory.create(
            MembersInjectors.<TakeDetailPresenter>noOp(), getDimmoApiProvider);

    this.takeDetailActivityMembersInjector =
        TakeDetailActivity_MembersInjector.create(takeDetailPresenterProvider);

    // TeamActivity's pair; the other team screens are wired to TeamNextPresenter,
    // TeamCheckPresenter and TeamInfoPresenter.
    this.teamPresenterProvider =
        TeamPresenter_Factory.create(MembersInjectors.<TeamPresenter>noOp(), getDimmoApiProvider);

    this.teamActivityMembersInjector =
        TeamActivity_MembersInjector.create(teamPresenterProvider);

    // One provider serves two injectors, so it is assigned before both
    // teamInviteActivityMembersInjector and teamNextActivityMembersInjector are created.
    this.teamNextPresenterProvider =
        TeamNextPresenter_Factory.create(
            MembersInjectors.<TeamNextPresenter>noOp(), getDimmoApiProvider);

    // TeamInviteActivity has no presenter type of its own; it receives TeamNextPresenter through
    // the shared provider.
    this.teamInviteActivityMembersInjector =
        TeamInviteActivity_MembersInjector.create(
            teamNextPresenterProvider);

    // Second consumer of teamNextPresenterProvider; its inject method is declared last in the
    // class.
    this.teamNextActivityMembersInjector =
        TeamNextActivity_MembersInjector.create(teamNextPresenterProvider);

    // CollectFodderFragment's pair; it is separate from every fodder-package presenter.
    this.collectFodderPresenterProvider =
        CollectFodderPresenter_Factory.create(
            MembersInjectors.<CollectFodderPresenter>noOp(), getDimmoApiProvider);

    this.collectFodderFragmentMembersInjector =
        CollectFodderFragment_MembersInjector.create(
            collectFodderPresenterProvider);

    // ResultActivity and ResultListFragment get different presenter types, ResultPresenter here
    // and ResultListPresenter next.
    this.resultPresenterProvider =
        ResultPresenter_Factory.create(
            MembersInjectors.<ResultPresenter>noOp(), getDimmoApiProvider);

    this.resultActivityMembersInjector =
        ResultActivity_MembersInjector.create(resultPresenterProvider);

    this.resultListPresenterProvider =
        ResultListPresenter_Factory.create(
            MembersInjectors.<ResultListPresenter>noOp(), getDimmoApiProvider);

    this.resultListFragmentMembersInjector =
        ResultListFragment_MembersInjector.create(resultListPresenterProvider);

    // FundActivity's pair. FundRecordActivity and FundExtractActivity get their own presenters
    // further down.
    this.fundPresenterProvider =
        FundPresenter_Factory.create(MembersInjectors.<FundPresenter>noOp(), getDimmoApiProvider);

    this.fundActivityMembersInjector =
        FundActivity_MembersInjector.create(fundPresenterProvider);

    // ApplyDealerActivity and PermissionActivity in the apply package each get their own presenter
    // provider.
    this.applyDealerPresenterProvider =
        ApplyDealerPresenter_Factory.create(
            MembersInjectors.<ApplyDealerPresenter>noOp(), getDimmoApiProvider);

    this.applyDealerActivityMembersInjector =
        ApplyDealerActivity_MembersInjector.create(
            applyDealerPresenterProvider);

    this.permissionPresenterProvider =
        PermissionPresenter_Factory.create(
            MembersInjectors.<PermissionPresenter>noOp(), getDimmoApiProvider);

    this.permissionActivityMembersInjector =
        PermissionActivity_MembersInjector.create(permissionPresenterProvider);

    // TeamCheckActivity and DealerCheckActivity each get a separate check presenter.
    this.teamCheckPresenterProvider =
        TeamCheckPresenter_Factory.create(
            MembersInjectors.<TeamCheckPresenter>noOp(), getDimmoApiProvider);

    this.teamCheckActivityMembersInjector =
        TeamCheckActivity_MembersInjector.create(teamCheckPresenterProvider);

    this.dealerCheckPresenterProvider =
        DealerCheckPresenter_Factory.create(
            MembersInjectors.<DealerCheckPresenter>noOp(), getDimmoApiProvider);

    this.dealerCheckActivityMembersInjector =
        DealerCheckActivity_MembersInjector.create(
            dealerCheckPresenterProvider);

    // NewsListActivity is wired to NewsPresenter, and the names do not match.
    this.newsPresenterProvider =
        NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), getDimmoApiProvider);

    this.newsListActivityMembersInjector =
        NewsListActivity_MembersInjector.create(newsPresenterProvider);

    this.takeExpressPresenterProvider =
        TakeExpressPresenter_Factory.create(
            MembersInjectors.<TakeExpressPresenter>noOp(), getDimmoApiProvider);

    this.takeExpressActivityMembersInjector =
        TakeExpressActivity_MembersInjector.create(
            takeExpressPresenterProvider);

    this.teamInfoPresenterProvider =
        TeamInfoPresenter_Factory.create(
            MembersInjectors.<TeamInfoPresenter>noOp(), getDimmoApiProvider);

    this.teamInfoActivityMembersInjector =
        TeamInfoActivity_MembersInjector.create(teamInfoPresenterProvider);

    // FundRecordPresenter and FundExtractPresenter feed the two fund screens of the same names.
    this.fundRecordPresenterProvider =
        FundRecordPresenter_Factory.create(
            MembersInjectors.<FundRecordPresenter>noOp(), getDimmoApiProvider);

    this.fundRecordActivityMembersInjector =
        FundRecordActivity_MembersInjector.create(fundRecordPresenterProvider);

    this.fundExtractPresenterProvider =
        FundExtractPresenter_Factory.create(
            MembersInjectors.<FundExtractPresenter>noOp(), getDimmoApiProvider);

    this.fundExtractActivityMembersInjector =
        FundExtractActivity_MembersInjector.create(
            fundExtractPresenterProvider);

    // ExtractDetailActivity and ExtractRecordActivity each get their own presenter; this pair ends
    // the first initialization method.
    this.extractDetailPresenterProvider =
        ExtractDetailPresenter_Factory.create(
            MembersInjectors.<ExtractDetailPresenter>noOp(), getDimmoApiProvider);

    this.extractDetailActivityMembersInjector =
        ExtractDetailActivity_MembersInjector.create(
            extractDetailPresenterProvider);

    this.extractRecordPresenterProvider =
        ExtractRecordPresenter_Factory.create(
            MembersInjectors.<ExtractRecordPresenter>noOp(), getDimmoApiProvider);

    this.extractRecordActivityMembersInjector =
        ExtractRecordActivity_MembersInjector.create(
            extractRecordPresenterProvider);
  }

  /**
   * Runs after initialize, which already set getDimmoApiProvider, so the commission factories
   * receive a non-null DimmoApi provider. It follows the same provider-then-injector order as
   * initialize.
   */
  private void initialize2(final Builder builder) {

    // CommissionListFragment's presenter provider, created before the injector that takes it.
    this.commissionPresenterProvider =
        CommissionPresenter_Factory.create(
            MembersInjectors.<CommissionPresenter>noOp(), getDimmoApiProvider);

    this.commissionListFragmentMembersInjector =
        CommissionListFragment_MembersInjector.create(
            commissionPresenterProvider);

    // CommissionDetailActivity has its own presenter type, separate from the list fragment's
    // CommissionPresenter.
    this.commissionDetailPresenterProvider =
        CommissionDetailPresenter_Factory.create(
            MembersInjectors.<CommissionDetailPresenter>noOp(), getDimmoApiProvider);

    this.commissionDetailActivityMembersInjector =
        CommissionDetailActivity_MembersInjector.create(
            commissionDetailPresenterProvider);
  }

  /**
   * Each inject overload does the same thing: it hands the screen to the injector field built for
   * that type. Calling it again on the same screen injects again from the provider, and nothing
   * here tracks whether a screen was already injected. Java picks the overload from the argument's
   * static type.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Uses bindActivityMembersInjector, which was built from bindPresenterProvider.
   */
  @Override
  public void inject(BindActivity bindActivity) {
    bindActivityMembersInjector.injectMembers(bindActivity);
  }

  @Override
  public void inject(MarketActivity marketActivity) {
    marketActivityMembersInjector.injectMembers(marketActivity);
  }

  @Override
  public void inject(FodderFragment fodderFragment) {
    fodderFragmentMembersInjector.injectMembers(fodderFragment);
  }

  @Override
  public void inject(CollegePageFragment collegePageFragment) {
    collegePageFragmentMembersInjector.injectMembers(collegePageFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(CollegeFragment collegeFragment) {
    collegeFragmentMembersInjector.injectMembers(collegeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(FodderRoomFragment fodderRoomFragment) {
    fodderRoomFragmentMembersInjector.injectMembers(fodderRoomFragment);
  }

  @Override
  public void inject(CollegeDetailActivity collegeDetailActivity) {
    collegeDetailActivityMembersInjector.injectMembers(collegeDetailActivity);
  }

  @Override
  public void inject(AddressActivity addressActivity) {
    addressActivityMembersInjector.injectMembers(addressActivity);
  }

  @Override
  public void inject(AddressCompileActivity addressCompileActivity) {
    addressCompileActivityMembersInjector.injectMembers(addressCompileActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(NicknameActivity nicknameActivity) {
    nicknameActivityMembersInjector.injectMembers(nicknameActivity);
  }

  @Override
  public void inject(TicketActivity ticketActivity) {
    ticketActivityMembersInjector.injectMembers(ticketActivity);
  }

  @Override
  public void inject(AccountCompileActivity accountCompileActivity) {
    accountCompileActivityMembersInjector.injectMembers(accountCompileActivity);
  }

  @Override
  public void inject(PhoneFirstActivity phoneFirstActivity) {
    phoneFirstActivityMembersInjector.injectMembers(phoneFirstActivity);
  }

  @Override
  public void inject(PhoneNextActivity phoneNextActivity) {
    phoneNextActivityMembersInjector.injectMembers(phoneNextActivity);
  }

  @Override
  public void inject(StoreActivity storeActivity) {
    storeActivityMembersInjector.injectMembers(storeActivity);
  }

  @Override
  public void inject(StockActivity stockActivity) {
    stockActivityMembersInjector.injectMembers(stockActivity);
  }

  @Override
  public void inject(GoodsActivity goodsActivity) {
    goodsActivityMembersInjector.injectMembers(goodsActivity);
  }

  /**
   * Takes the market package's ConfirmActivity, since the parameter uses the imported name. The
   * store version is handled by the overload that names its package in full.
   */
  @Override
  public void inject(ConfirmActivity confirmActivity) {
    confirmActivityMembersInjector.injectMembers(confirmActivity);
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    orderListFragmentMembersInjector.injectMembers(orderListFragment);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(TakeListFragment takeListFragment) {
    takeListFragmentMembersInjector.injectMembers(takeListFragment);
  }

  @Override
  public void inject(AddressSelectActivity addressSelectActivity) {
    addressSelectActivityMembersInjector.injectMembers(addressSelectActivity);
  }

  /**
   * DeliveryActivity is filled from storePresenterProvider through its injector, the same provider
   * StoreActivity's injector holds.
   */
  @Override
  public void inject(DeliveryActivity deliveryActivity) {
    deliveryActivityMembersInjector.injectMembers(deliveryActivity);
  }

  /**
   * Overload for the store package's ConfirmActivity. It is told apart from the market overload
   * only by its fully qualified parameter type, and it uses the suffixed injector.
   */
  @Override
  public void inject(com.obnevia.dimmo.ui.store.ConfirmActivity confirmActivity) {
    confirmActivityMembersInjector2.injectMembers(confirmActivity);
  }

  /**
   * FodderRoomActivity's fields come from FodderScreenPresenter, not from FodderRoomPresenter.
   */
  @Override
  public void inject(FodderRoomActivity fodderRoomActivity) {
    fodderRoomActivityMembersInjector.injectMembers(fodderRoomActivity);
  }

  @Override
  public void inject(DocumentActivity documentActivity) {
    documentActivityMembersInjector.injectMembers(documentActivity);
  }

  @Override
  public void inject(WechatActivity wechatActivity) {
    wechatActivityMembersInjector.injectMembers(wechatActivity);
  }

  @Override
  public void inject(InviteActivity inviteActivity) {
    inviteActivityMembersInjector.injectMembers(inviteActivity);
  }

  @Override
  public void inject(TakeDetailActivity takeDetailActivity) {
    takeDetailActivityMembersInjector.injectMembers(takeDetailActivity);
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    teamActivityMembersInjector.injectMembers(teamActivity);
  }

  /**
   * TeamInviteActivity is filled through teamInviteActivityMembersInjector, whose provider is
   * teamNextPresenterProvider.
   */
  @Override
  public void inject(TeamInviteActivity teamInviteActivity) {
    teamInviteActivityMembersInjector.injectMembers(teamInviteActivity);
  }

  /**
   * CollectFodderFragment's injector was built from collectFodderPresenterProvider.
   */
  @Override
  public void inject(CollectFodderFragment collectFodderFragment) {
    collectFodderFragmentMembersInjector.injectMembers(collectFodderFragment);
  }

  @Override
  public void inject(ResultActivity resultActivity) {
    resultActivityMembersInjector.injectMembers(resultActivity);
  }

  @Override
  public void inject(ResultListFragment resultListFragment) {
    resultListFragmentMembersInjector.injectMembers(resultListFragment);
  }

  @Override
  public void inject(FundActivity fundActivity) {
    fundActivityMembersInjector.injectMembers(fundActivity);
  }

  @Override
  public void inject(ApplyDealerActivity applyDealerActivity) {
    applyDealerActivityMembersInjector.injectMembers(applyDealerActivity);
  }

  @Override
  public void inject(PermissionActivity permissionActivity) {
    permissionActivityMembersInjector.injectMembers(permissionActivity);
  }

  @Override
  public void inject(TeamCheckActivity teamCheckActivity) {
    teamCheckActivityMembersInjector.injectMembers(teamCheckActivity);
  }

  @Override
  public void inject(DealerCheckActivity dealerCheckActivity) {
    dealerCheckActivityMembersInjector.injectMembers(dealerCheckActivity);
  }

  @Override
  public void inject(NewsListActivity newsListActivity) {
    newsListActivityMembersInjector.injectMembers(newsListActivity);
  }

  @Override
  public void inject(TakeExpressActivity takeExpressActivity) {
    takeExpressActivityMembersInjector.injectMembers(takeExpressActivity);
  }

  @Override
  public void inject(TeamInfoActivity teamInfoActivity) {
    teamInfoActivityMembersInjector.injectMembers(teamInfoActivity);
  }

  @Override
  public void inject(FundRecordActivity fundRecordActivity) {
    fundRecordActivityMembersInjector.injectMembers(fundRecordActivity);
  }

  @Override
  public void inject(FundExtractActivity fundExtractActivity) {
    fundExtractActivityMembersInjector.injectMembers(fundExtractActivity);
  }

  @Override
  public void inject(ExtractDetailActivity extractDetailActivity) {
    extractDetailActivityMembersInjector.injectMembers(extractDetailActivity);
  }

  @Override
  public void inject(ExtractRecordActivity extractRecordActivity) {
    extractRecordActivityMembersInjector.injectMembers(extractRecordActivity);
  }

  /**
   * Both commission overloads use injectors assigned in initialize2, so they depend on the
   * constructor having run both initialization methods.
   */
  @Override
  public void inject(CommissionListFragment commissionListFragment) {
    commissionListFragmentMembersInjector.injectMembers(commissionListFragment);
  }

  /**
   * Uses commissionDetailActivityMembersInjector, built from commissionDetailPresenterProvider in
   * initialize2.
   */
  @Override
  public void inject(CommissionDetailActivity commissionDetailActivity) {
    commissionDetailActivityMembersInjector.injectMembers(commissionDetailActivity);
  }

  /**
   * Second screen fed by teamNextPresenterProvider; like TeamInviteActivity, it receives
   * TeamNextPresenter.
   */
  @Override
  public void inject(TeamNextActivity teamNextActivity) {
    teamNextActivityMembersInjector.injectMembers(teamNextActivity);
  }

  /**
   * Collects the one required dependency, an ApplicationComponent, before any component exists.
   * The same Builder may call build() more than once. Each call creates a separate component with
   * fresh provider fields, all reading the same ApplicationComponent.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() refuses to continue while it
     * is null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained from DaggerHttpComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the component typed as HttpComponent. The check must come before construction
     * because initialize reads builder.applicationComponent into the DimmoApi factory without
     * checking it again.
     */
    public HttpComponent build() {
      // Reached only when the setter was never called, since the setter itself rejects null. The
      // message is the canonical name of ApplicationComponent followed by " must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads only applicationComponent from it and
      // does not keep the Builder after initialize returns.
      return new DaggerHttpComponent(this);
    }

    /**
     * Returns this Builder so the call can be chained before build(). A second call replaces the
     * earlier ApplicationComponent for any component built afterwards.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws a NullPointerException right away for a null argument,
      // so a missing ApplicationComponent is caught at the setter and the field never holds null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
