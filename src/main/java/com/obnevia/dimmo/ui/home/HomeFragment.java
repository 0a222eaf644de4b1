/*
 * Runs the home screen: a banner carousel, a horizontal row of column shortcuts, three video
 * thumbnails, a two-column goods grid and a toolbar that fades in as the page scrolls. bindView
 * sets up the views and adapters. bindData then starts a presenter chain in which loadBanner
 * requests goods, and loadGoods requests the news count and runs the app update check.
 * isBannerSuccess carries the banner result into loadGoods, which shows the failure page only when
 * both the banner and the goods are missing. The fragment registers with EventBus in bindView and
 * unregisters in onDestroy, and login and news events refresh the unread count.
 */
package com.obnevia.dimmo.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.vector.update.UpdateAppBean;
import com.vector.update.UpdateAppManager;
import com.vector.update.UpdateCallback;
import com.vector.update.listener.ExceptionHandler;
import com.vector.update.listener.IUpdateDialogFragmentListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.event.NewsChangeEvent;
import com.obnevia.dimmo.network.UpdateHttpHelper;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.college.CollegePageActivity;
import com.obnevia.dimmo.ui.college.CollegeVideoActivity;
import com.obnevia.dimmo.ui.fodder.FodderRoomActivity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.home.adapter.HomeColumnAdapter;
import com.obnevia.dimmo.ui.home.adapter.HomeCommendAdapter;
import com.obnevia.dimmo.ui.home.contract.HomeContract;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.ui.home.presenter.HomePresenter;
import com.obnevia.dimmo.ui.invite.InviteActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.market.GoodsActivity;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.news.NewsListActivity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;
import com.obnevia.dimmo.utils.AppUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.QMUI.QMUIStatusBarHelper;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.WonderfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeContract.View, TranslucentScrollView.TranslucentChangedListener {
    @BindView(R.id.tb_home_state)
    TranslucentToolBar tbHomeState;
    @BindView(R.id.bn_home)
    Banner bnHome;
    @BindView(R.id.rv_home_column)
    WonderfulRecyclerView rvHomeColumn;
    @BindView(R.id.rv_home_commend)
    WonderfulRecyclerView rvHomeCommend;
    @BindView(R.id.sv_home)
    TranslucentScrollView svHome;
    @BindView(R.id.iv_video_picture1)
    ImageView ivVideoPicture1;
    @BindView(R.id.iv_video_picture2)
    ImageView ivVideoPicture2;
    @BindView(R.id.iv_video_picture3)
    ImageView ivVideoPicture3;
    @BindView(R.id.tb_home)
    TranslucentToolBar tbHome;

    private HomeColumnAdapter columnAdapter;
    private HomeCommendAdapter commendAdapter;
    /**
     * Banner image URLs in banner1 order, so a carousel position points at the same banner1 entry
     * that supplied its image.
     */
    private List<String> imageList;
    private List<HomeBannerEntity.DataBean.BannerBean> columnList;
    private List<MarketEntity.DataBeanX.DataBean> commendList;
    /**
     * Video URLs and titles for the three thumbnails, indexed 0 to 2 in the order banner31,
     * banner32, banner33; both stay null until a banner loads.
     */
    private List<String> videoUrlList;
    private List<String> videoTitleList;
    /**
     * Set by loadBanner and read by loadGoods. While it is false, a null goods result counts as a
     * full load failure.
     */
    private boolean isBannerSuccess = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Injects this fragment through the HTTP component, which sets mPresenter; bindData and
        // the load callbacks call the presenter afterwards.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. Without it, the @Subscriber methods below receive
        // no login or news events.
        EventBus.getDefault().register(this);

        /*让根布局获取焦点*/
        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        /*加载完成前显示不透明标题栏*/
        tbHomeState.setVisibility(View.VISIBLE);
        // tbHomeState stays visible until loadGoods succeeds, when a delayed task swaps it for
        // tbHome.
        tbHome.setVisibility(View.GONE);
        tbHomeState.setStatusBarHeight(getStatusBarHeight());
        tbHomeState.setMineText("迪茉时尚");
        // This toolbar opens the news list directly, while tbHome's right button checks the stored
        // login token first.
        tbHomeState.setRightClickListener(v1 -> NewsListActivity.launch(getActivity()));
        tbHomeState.setRightIcon(R.drawable.ic_news_black);

        /*设置浅色状态栏*/
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());

        /*设置标题栏*/
        tbHome.setNeedTranslucent();
        tbHome.setStatusBarHeight(getStatusBarHeight());
        tbHome.setMineText("迪茉时尚");
        tbHome.setMineColor(R.color.config_color_white);
        tbHome.setRightIcon(R.drawable.ic_news_white);
        tbHome.setRightClickListener(v12 -> {
            // An empty stored token is treated as logged out and opens the login screen instead of
            // the news list.
            String token = PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "");
            if (token.equals("")) {
                LoginActivity.launch(getActivity(),0);
            } else {
                NewsListActivity.launch(getActivity());
            }
        });

        /*监听滚动时标题栏透明度变化*/
        svHome.setTranslucentChangedListener(this);
        // The scroll view drives tbHome's translucency and reports each scroll distance to
        // onTranslucentChanged through the listener set above.
        svHome.setTransView(tbHome);
        svHome.setTransColor(getResources().getColor(R.color.config_color_white));

        columnList = new ArrayList<>();
        commendList = new ArrayList<>();

        /*初始化Adapter*/
        columnAdapter = new HomeColumnAdapter(getActivity(), R.layout.item_home_column, columnList);
        // Actions are tied to fixed positions. Position 0 posts a FragmentSelectEvent with 2,
        // positions 1 and 3 open that item's URL in the web view, and position 2 opens the invite
        // screen when a token is stored or the login screen otherwise. Any other position does
        // nothing.
        columnAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    EventBus.getDefault().post(new FragmentSelectEvent(2));
                    break;
                case 1:
                    WebViewActivity.launch(getActivity(), columnAdapter.getData().get(position).getUrl());
                    break;
                case 2:
                    String token = PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "");
                    if (token.equals("")) {
                        LoginActivity.launch(getActivity(),0);
                    } else {
                        InviteActivity.launch(getActivity());
                    }

                    break;
                case 3:
                    WebViewActivity.launch(getActivity(), columnAdapter.getData().get(position).getUrl());
                    break;
            }
        });

        commendAdapter = new HomeCommendAdapter(getActivity(), R.layout.item_home_commend, commendList);
        commendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id of the tapped item in the adapter's current data picks the goods page to
            // open.
            GoodsActivity.launch(getActivity(), commendAdapter.getData().get(position).getId());
        });

        /*设置recycleView属性*/
        rvHomeColumn.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHomeCommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With nested scrolling off, the grid scrolls together with the outer scroll view instead
        // of on its own.
        rvHomeCommend.setNestedScrollingEnabled(false);

        rvHomeColumn.setAdapter(columnAdapter);
        rvHomeCommend.setAdapter(commendAdapter);
    }

    @Override
    public void bindData() {
        // Starts the load chain: banner, then goods, then the news count and the update check.
        mPresenter.getBanner("index");
    }

    @Override
    public void onRetry() {
        // Shows loading again and restarts the whole chain from the banner request.
        showLoading();
        bindData();
    }

    @Override
    public void loadBanner(HomeBannerEntity banner) {
        // Goods are requested before the banner is examined, so they are fetched whether or not
        // the banner arrived.
        mPresenter.getGoods(10, 0, "", 0, "","");
        if (banner == null) {
            isBannerSuccess = false;
        } else {
            isBannerSuccess = true;
            imageList = new ArrayList<>();
            videoUrlList = new ArrayList<>();
            videoTitleList = new ArrayList<>();
            for (int i = 0; i < banner.getData().getBanner1().size(); i++) {
                imageList.add(banner.getData().getBanner1().get(i).getImg());
            }
            bnHome.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(position -> {
                        // The entry's type picks the screen to open; unknown types are ignored.
                        switch (banner.getData().getBanner1().get(position).getType()) {
                            case "links":
                                WebViewActivity.launch(getActivity(), banner.getData().getBanner1().get(position).getUrl());
                                break;
                            case "goods":
                                GoodsActivity.launch(getActivity(), banner.getData().getBanner1().get(position).getSource_id());
                                break;
                            case "school":
                                // source_id is reduced by one before launch, for example 3 becomes
                                // 2.
                                CollegePageActivity.launch(getActivity(), banner.getData().getBanner1().get(position).getSource_id() - 1);
                                break;
                            case "material":
                                FodderRoomActivity.launch(getActivity());
                                break;
                            default:
                                break;
                        }
                    })
                    .start();
            // banner2 feeds the column row, whose click handler acts on item positions.
            columnAdapter.setNewData(banner.getData().getBanner2());
            ImageLoaderUtils.LoadImage(mContext, banner.getData().getBanner31().getImg(), ivVideoPicture1);
            ImageLoaderUtils.LoadImage(mContext, banner.getData().getBanner32().getImg(), ivVideoPicture2);
            ImageLoaderUtils.LoadImage(mContext, banner.getData().getBanner33().getImg(), ivVideoPicture3);

            // Positions 0, 1 and 2 of both video lists match the three thumbnails, and
            // onViewClicked reads them by those indexes.
            videoUrlList.add(banner.getData().getBanner31().getVideo());
            videoUrlList.add(banner.getData().getBanner32().getVideo());
            videoUrlList.add(banner.getData().getBanner33().getVideo());

            videoTitleList.add(banner.getData().getBanner31().getTitle());
            videoTitleList.add(banner.getData().getBanner32().getTitle());
            videoTitleList.add(banner.getData().getBanner33().getTitle());
        }
    }

    @Override
    public void loadGoods(List<MarketEntity.DataBeanX.DataBean> commend) {
        // The news count and the update check are requested on every goods result, success or
        // failure.
        mPresenter.getNewsCount();
        updateDimmoApp();
        // The failure page appears only when goods are null and the banner also failed. If either
        // one loaded, the page is shown as a success.
        if (commend == null && !isBannerSuccess) {
            ToastUtils.showShort(getContext(), "数据加载失败");
            showFaild();
        } else {
            commendAdapter.setNewData(commend);
            showSuccess();
            // After a 100 ms delay, the opaque toolbar is replaced by the translucent one and the
            // status bar switches to dark mode.
            AppUtils.postTaskDelay(new Runnable() {
                @Override
                public void run() {
                    tbHomeState.setVisibility(View.GONE);
                    tbHome.setVisibility(View.VISIBLE);
                    QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
                }
            }, 100);
        }
    }

    @Override
    public void loadNewsCount(NewsCountEntity newsCount) {
        // A missing data object shows a count of zero.
        if (newsCount.getData() != null) {
            tbHome.setRightCount(newsCount.getData().getCount());
        } else {
            tbHome.setRightCount(0);
        }
    }

    @OnClick({R.id.iv_video_picture1, R.id.iv_video_picture2, R.id.iv_video_picture3})
    public void onViewClicked(View view) {
        // Both lists stay null until a banner loads, so taps before that are ignored.
        if (videoUrlList == null || videoTitleList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_video_picture1:
                CollegeVideoActivity.launch(getActivity(), videoUrlList.get(0), videoTitleList.get(0), 1, false);
                break;
            case R.id.iv_video_picture2:
                CollegeVideoActivity.launch(getActivity(), videoUrlList.get(1), videoTitleList.get(1), 1, false);
                break;
            case R.id.iv_video_picture3:
                CollegeVideoActivity.launch(getActivity(), videoUrlList.get(2), videoTitleList.get(2), 1, false);
                break;
        }
    }

    @Override
    public void onTranslucentChanged(int dis) {
        // When dis exceeds 110, the screen uses a light status bar, dark title text and the black
        // news icon. At 110 or less it uses a dark status bar, white text and the white icon. For
        // example, dis 150 gives the black icon and dis 40 the white one.
        if (dis > 110) {
            /*设置浅色状态栏*/
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        } else {
            /*设置深色状态栏*/
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        }

        tbHome.mTransMine.setTextColor(dis > 110 ? getResources().getColor(R.color.app_color_text_1) : getResources().getColor(R.color.config_color_white));
        Drawable drawableWhite = ContextCompat.getDrawable(getContext(), R.drawable.ic_news_white);
        // Bounds are set from each drawable's minimum size because setCompoundDrawables draws
        // nothing for a drawable without bounds.
        drawableWhite.setBounds(0, 0, drawableWhite.getMinimumWidth(), drawableWhite.getMinimumHeight());
        Drawable drawableBlack = ContextCompat.getDrawable(getContext(), R.drawable.ic_news_black);
        drawableBlack.setBounds(0, 0, drawableBlack.getMinimumWidth(), drawableBlack.getMinimumHeight());
        tbHome.mTransRight.setCompoundDrawables(null, null, dis > 110 ? drawableBlack : drawableWhite, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the page returns to the top with the dark status
        // bar and white title it has at zero scroll.
        if (!hidden) {
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
            tbHome.setMineColor(R.color.config_color_white);
            svHome.fullScroll(View.FOCUS_UP);
        }
    }

    @Subscriber
    private void updateLoginData(LoginRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Refetches the unread news count after a login refresh.
        mPresenter.getNewsCount();
    }
    @Subscriber
    private void updateNewsData(NewsChangeEvent event) {
        if (event == null) {
            return;
        }
        // Refetches the unread news count whenever a news change event arrives.
        mPresenter.getNewsCount();
    }

    /**
     * app检测升级
     */
    public void updateDimmoApp() {
        // The update request always sends shop_id, merchant_id and type with the value 2.
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", "2");
        params.put("merchant_id", "2");
        params.put("type", "2");
        // The builder attaches the activity, the HTTP helper, the endpoint and the params.
        // Exceptions from the check are only printed.
        new UpdateAppManager.Builder()
                .setActivity(getActivity())
                .setHttpManager(new UpdateHttpHelper())
                .setUpdateUrl("https://updates.example/api/version.json")
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                .setParams(params)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {

                    }
                })
                .build()
                .checkNewApp(new UpdateCallback() {

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        Logger.e(json);
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            JSONObject jObjs = new JSONObject(json);

                            // The data field is read as a string and then parsed again as its own
                            // JSON object.
                            String dataStr = jObjs.getString("data");
                            JSONObject jObj = new JSONObject(dataStr);
                            // Literal backslash-n and backslash-r sequences in the description
                            // become real line breaks. A missing key throws JSONException, and the
                            // bean is then returned with only the fields set before that point.
                            String description = jObj.getString("des").replace("\\n", "\n").replace("\\r", "\r");
                            // The update flag is Yes only when the server version_id is greater
                            // than the installed version code. For example, 12 against 11 gives
                            // Yes and 11 against 11 gives No.
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate(jObj.getInt("version_id") > AppUtils.getVersionCode(getContext()) ? "Yes" : "No")
                                    //（必须）新版本号，
                                    .setNewVersion(jObj.getString("version"))
                                    //（必须）下载地址
                                    .setApkFileUrl(jObj.getString("url"))
                                    //（必须）更新内容
                                    .setUpdateDefDialogTitle("更新内容：")
                                    .setUpdateLog(description)
                                    .setTargetSize(jObj.getString("size"))
                                    .setNewMd5(jObj.getString("check_md5"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean sUpdateAppBean, UpdateAppManager mUpdateAppManager) {
                        // Shows the update dialog held by the manager once a new version is
                        // reported.
                        mUpdateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void noNewApp(String error) {
                    }
                });
    }

    /**
     * Carousel image loader that passes each path to Glide for the given image view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class teardown, matching the registration in bindView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
