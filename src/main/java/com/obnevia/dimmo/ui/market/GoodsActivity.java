/*
 * Shows one market goods item and routes the user to buying it. launch puts the goods id in the
 * Intent, bindData reads it and asks the presenter for the goods, and loadData fills the price,
 * title, favourite count, a banner pager made of an optional video followed by images, and a list
 * of detail pictures. The loaded DataBean is kept in goodsInfo and read by the cart, purchase and
 * add buttons, which choose login, stock, a purchase popup or a permission screen by login token
 * and member status. Favourite toggles go out through the presenter and come back to putCollect,
 * which updates goodsInfo in place. EventBus subscriptions live from bindView to onDestroy; they
 * reload the page after a login or settings change and close it after a confirm event.
 */
package com.obnevia.dimmo.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.event.MarketConfirmEvent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.market.adapter.GoodsBannerAdapter;
import com.obnevia.dimmo.ui.market.adapter.GoodsCollectAdapter;
import com.obnevia.dimmo.ui.market.adapter.GoodsDetailAdapter;
import com.obnevia.dimmo.ui.market.contract.GoodsContract;
import com.obnevia.dimmo.ui.market.entity.GoodsBannerEntity;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;
import com.obnevia.dimmo.ui.market.presenter.GoodsPresenter;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.page.PagingScrollHelper;
import com.obnevia.dimmo.widget.popup.GoodsPurchasePopup;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsActivity extends BaseActivity<GoodsPresenter> implements GoodsContract.View, TranslucentScrollView.TranslucentChangedListener {

    @BindView(R.id.tb_goods) TranslucentToolBar tbGoods;
    @BindView(R.id.sv_goods) TranslucentScrollView svGoods;
    @BindView(R.id.rv_goods_banner) RecyclerView rvGoodsBanner;
    @BindView(R.id.tv_goods_price) TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count) TextView tvGoodsCount;
    @BindView(R.id.tv_goods_title) TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_message) TextView tvGoodsMessage;
    @BindView(R.id.rl_goods_message) RelativeLayout rlGoodsMessage;
    @BindView(R.id.tv_goods_love) TextView tvGoodsLove;
    @BindView(R.id.tv_detail_title) TextView tvDetailTitle;
    @BindView(R.id.rv_detail_picture) RecyclerView rvDetailPicture;
    @BindView(R.id.rl_goods_detail) RelativeLayout rlGoodsDetail;
    @BindView(R.id.iv_action_cart) ImageView ivActionCart;
    @BindView(R.id.tv_action_cart) TextView tvActionCart;
    @BindView(R.id.tv_goods_video) TextView tvGoodsVideo;
    @BindView(R.id.tv_goods_picture) TextView tvGoodsPicture;
    @BindView(R.id.rl_goods_label) RelativeLayout rlGoodsLabel;

    /**
     * Starts this screen for one goods id; bindData reads the id back with a default of 0 when the
     * extra is missing.
     */
    public static void launch(Activity activity, int goodsId) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra(DimmoConstants.KEY_GOODS_ID, goodsId);
        activity.startActivity(intent);
    }

    private int goodsId;
    private List<GoodsBannerEntity> bannerList;
    private List<String> detailList;
    private List<String> collectList;
    private GoodsBannerAdapter bannerAdapter;
    private GoodsDetailAdapter detailAdapter;
    private GoodsCollectAdapter collectAdapter;
    /**
     * Set by loadData from a successful response, then read by the action buttons and changed in
     * place by putCollect.
     */
    private GoodsEntity.DataBean goodsInfo;
    /**
     * Makes the horizontal banner list move one page at a time and reports the current page index.
     */
    PagingScrollHelper scrollHelper = new PagingScrollHelper();

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        DaggerHttpComponent.builder().applicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the @Subscriber methods below receive
        // events only during this window.
        EventBus.getDefault().register(this);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbGoods.setNeedTranslucent();
        tbGoods.setTitle("商品详情");
        tbGoods.setLeftIcon(R.drawable.ic_back_black);
        tbGoods.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scroll changes come back to onTranslucentChanged, which releases video players once the
        // page is scrolled past 250.
        svGoods.setTranslucentChangedListener(GoodsActivity.this);
        svGoods.setTransView(null);
        tbGoods.setBackgroundColor(getResources().getColor(R.color.config_color_white));

        // The lists are created once and shared with their adapters; loadData clears and refills
        // bannerList in place so bannerAdapter sees the new items after notifyDataSetChanged.
        bannerList = new ArrayList<>();
        detailList = new ArrayList<>();
        collectList = new ArrayList<>();
        bannerAdapter = new GoodsBannerAdapter(bannerList, this);
        rvGoodsBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvGoodsBanner.setAdapter(bannerAdapter);
        scrollHelper.setUpRecycleView(rvGoodsBanner);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // Page 0 holds the video when the goods has one, so its label is highlighted; any
                // other page highlights the picture label and stops all players. With no video the
                // label row is hidden, so the highlight is not visible.
                if(index == 0) {
                    tvGoodsVideo.setBackground(getResources().getDrawable(R.drawable.bg_goods_label_press));
                    tvGoodsPicture.setBackground(getResources().getDrawable(R.drawable.bg_goods_label_normal));
                } else {
                    tvGoodsVideo.setBackground(getResources().getDrawable(R.drawable.bg_goods_label_normal));
                    tvGoodsPicture.setBackground(getResources().getDrawable(R.drawable.bg_goods_label_press));
                    JzvdStd.releaseAllVideos();
                }
            }
        });
        rvGoodsBanner.setHorizontalScrollBarEnabled(true);
        detailAdapter = new GoodsDetailAdapter(GoodsActivity.this, R.layout.item_goods_desc, detailList);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets a one-element array, so only the tapped detail picture is
                // opened.
                String[] strings = {detailAdapter.getData().get(position)};
                FodderImageActivity.launch(GoodsActivity.this, strings, 1, false, 0);
            }
        });
        collectAdapter = new GoodsCollectAdapter(GoodsActivity.this, R.layout.item_goods_collect, collectList);
        rvDetailPicture.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the picture list moves with the outer scroll view rather than
        // scrolling on its own.
        rvDetailPicture.setNestedScrollingEnabled(false);
        rvDetailPicture.setAdapter(detailAdapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_goods;
    }

    @Override
    public void bindData() {
        goodsId = getIntent().getIntExtra(DimmoConstants.KEY_GOODS_ID, 0);
        mPresenter.getGoods(goodsId);
    }

    /**
     * Shows the loading state and repeats the same request with the stored id; the event
     * subscribers below also use this to refresh.
     */
    @Override
    public void onRetry() {
        showLoading();
        bindData();
    }

    @Override
    public void loadData(GoodsEntity goodsEntity) {
        // A null entity means the request failed, so the failure state is shown and the views keep
        // what they showed before.
        if(goodsEntity == null) {
            showFaild();
        } else {
            goodsInfo = goodsEntity.getData();
            tvGoodsTitle.setText(goodsEntity.getData().getTitle());
            tvGoodsMessage.setText(goodsEntity.getData().getIntro());
            tvGoodsPrice.setText("¥" + goodsEntity.getData().getPrice());
            tvGoodsCount.setText("已售" + goodsEntity.getData().getTotal_sales());
            // Counts of 1000 or more collapse to 999+; for example 999 shows as 999 and 1000 shows
            // as 999+.
            tvGoodsLove.setText(goodsInfo.getFavorites() < 1000 ? "" + goodsInfo.getFavorites() : "999+");
            bannerList.clear();
            // The video, if present, becomes banner item 0 as type 1 with its URL in both fields,
            // and each image follows as type 2; with a video and 3 images the banner has 4 pages,
            // the same order the page-change listener relies on.
            if(!goodsEntity.getData().getVideo().isEmpty()) {
                bannerList.add(new GoodsBannerEntity(1, goodsEntity.getData().getVideo(), goodsEntity.getData().getVideo()));
                rlGoodsLabel.setVisibility(View.VISIBLE);
            } else {
                rlGoodsLabel.setVisibility(View.GONE);
            }
            for (int i = 0; i < goodsEntity.getData().getImg().size(); i++) {
                bannerList.add(new GoodsBannerEntity(2, goodsEntity.getData().getImg().get(i), ""));
            }
            bannerAdapter.notifyDataSetChanged();
            detailAdapter.notifyDataSetChanged();
            detailAdapter.setNewData(goodsEntity.getData().getDes());
            collectAdapter.setNewData(goodsEntity.getData().getAvatar());
            // is_good 0 shows the normal heart, any other value the pressed one.
            setGoodsCollect(goodsEntity.getData().getIs_good());
            showSuccess();
        }
    }

    /**
     * All three buttons share one gate: no stored token or member_status -1 opens login with
     * source 4, status 0 goes on to the action, and any other status opens the permission screen
     * with that status. Cart opens the stock screen, purchase passes the chosen goods and spec ids
     * to the confirm screen, and add sends them to postStock.
     */
    @OnClick({R.id.rl_action_cart, R.id.tv_action_purchase, R.id.tv_action_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_cart:
                if (PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "").equals("")) {
                    LoginActivity.launch(GoodsActivity.this, 4);
                } else {
                    if (goodsInfo.getMember_status() == -1) {
                        LoginActivity.launch(GoodsActivity.this, 4);
                    } else if (goodsInfo.getMember_status() == 0) {
                        StockActivity.launch(GoodsActivity.this);
                    } else {
                        PermissionActivity.launch(GoodsActivity.this, goodsInfo.getMember_status());
                    }
                }
                break;
            case R.id.tv_action_purchase:
                if (PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "").equals("")) {
                    LoginActivity.launch(GoodsActivity.this, 4);
                } else {
                    if (goodsInfo.getMember_status() == -1) {
                        LoginActivity.launch(GoodsActivity.this, 4);
                    } else if (goodsInfo.getMember_status() == 0) {
                        GoodsPurchasePopup purchasePopup = new GoodsPurchasePopup(GoodsActivity.this, goodsInfo);
                        purchasePopup.setOnSelectedListener(new GoodsPurchasePopup.OnSelectedListener() {
                            @Override
                            public void onSelected(int goodsId, int spec_id) {
                                ConfirmActivity.launch(GoodsActivity.this, 1, "", goodsId, spec_id);
                            }
                        });
                        purchasePopup.showPopupWindow();
                    } else {
                        PermissionActivity.launch(GoodsActivity.this, goodsInfo.getMember_status());
                    }
                }
                break;
            case R.id.tv_action_add:
                if (PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "").equals("")) {
                    LoginActivity.launch(GoodsActivity.this, 4);
                } else {
                    if (goodsInfo.getMember_status() == -1) {
                        LoginActivity.launch(GoodsActivity.this, 4);
                    } else if (goodsInfo.getMember_status() == 0) {
                        GoodsPurchasePopup purchasePopup = new GoodsPurchasePopup(GoodsActivity.this, goodsInfo);
                        purchasePopup.setOnSelectedListener(new GoodsPurchasePopup.OnSelectedListener() {
                            @Override
                            public void onSelected(int goodsId, int spec_id) {
                                // The result arrives in postStock, which hides this loading
                                // dialog.
                                mPresenter.postStock(goodsId, spec_id);
                                showLoadingDialog();
                            }
                        });
                        purchasePopup.showPopupWindow();
                    } else {
                        PermissionActivity.launch(GoodsActivity.this, goodsInfo.getMember_status());
                    }
                }
                break;
        }
    }

    @Override
    public void postStock(BaseEntity entity) {
        // Closes the dialog opened by the add listener, then shows the server message, or a fixed
        // failure text when the entity is null.
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(GoodsActivity.this, "请求失败");
        } else {
            ToastUtils.showShort(GoodsActivity.this, entity.getMessage());
        }
    }

    /*切换收藏状态*/
    @Override
    public void putCollect(BaseEntity entity) {
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            // Only code 0 changes local state; the count follows the new state, so is_good 0 with
            // 12 favourites becomes 1 with 13, and a second toggle returns to 0 with 12. The
            // server message is shown for any code.
            if (entity.getCode() == 0) {
                goodsInfo.setIs_good(goodsInfo.getIs_good() == 1 ? 0 : 1);
                goodsInfo.setFavorites(goodsInfo.getIs_good() == 1 ? goodsInfo.getFavorites() + 1 : goodsInfo.getFavorites() - 1);
                tvGoodsLove.setText(goodsInfo.getFavorites() < 1000 ? "" + goodsInfo.getFavorites() : "999+");
                setGoodsCollect(goodsInfo.getIs_good());
            }
            ToastUtils.showShort(this, entity.getMessage());
        }
    }

    /**
     * The heart tap only sends the request; the icon and count change later in putCollect when the
     * server answers with code 0.
     */
    @OnClick(R.id.tv_goods_love)
    public void onViewClicked() {
        mPresenter.putCollect(goodsId);
    }

    /**
     * setCompoundDrawables draws each drawable with the bounds it already has, so bounds are set
     * to the minimum size first; the icon sits above the text.
     */
    private void setGoodsCollect(int isCollect) {
        if (isCollect == 0) {
            Drawable nmlDrawable = ContextCompat.getDrawable(this, R.drawable.ic_goods_normal);
            nmlDrawable.setBounds(0, 0, nmlDrawable.getMinimumWidth(), nmlDrawable.getMinimumHeight());
            tvGoodsLove.setCompoundDrawables(null, nmlDrawable, null, null);
        } else {
            Drawable pressDrawable = ContextCompat.getDrawable(this, R.drawable.ic_goods_press);
            pressDrawable.setBounds(0, 0, pressDrawable.getMinimumWidth(), pressDrawable.getMinimumHeight());
            tvGoodsLove.setCompoundDrawables(null, pressDrawable, null, null);
        }
    }

    @Override
    public void onTranslucentChanged(int y) {
        // Past 250 of vertical scroll any playing video is released.
        if(y > 250) {
            JzvdStd.releaseAllVideos();
        }
    }

    /*处理确认事件回调*/
    @Subscriber
    private void finishActivity(MarketConfirmEvent event) {
        // Only confirmType 0 closes the page, and the isFinishing check skips a second finish.
        if (event == null) return;
        if (event.confirmType == 0) if (!isFinishing()) finish();
    }

    @Subscriber
    private void updateLoginData(LoginRefreshEvent event) {
        if (event == null) return;
        // Type 4 is the source the buttons pass to LoginActivity, so only a login started from
        // here reloads the goods and with it member_status.
        if (event.type == 4) {
            onRetry();
        }
    }

    @Subscriber
    private void updateApplyData(SettingChangeEvent event) {
        if (event == null) return;
        // A successful settings change reloads the goods so the buttons read a fresh
        // member_status.
        if (event.isSuccess) {
            onRetry();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no event reaches the activity while it is torn down, then stops any
        // video player.
        EventBus.getDefault().unregister(this);
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }
}
