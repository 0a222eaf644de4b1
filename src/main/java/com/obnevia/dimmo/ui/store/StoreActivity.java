/*
 * Shows the user's stored items in a paged list with pull-to-refresh and load-more, and links out
 * to the market, delivery and pick-up-order screens. bindView wires up the toolbar, refresh
 * layout, adapter and scroll listener, and then bindData asks the presenter for the first ten
 * items. loadData and loadMoreData are the view callbacks that take results: the first replaces
 * the list and the second appends to it. upPullNum holds the next load-more page and is shared by
 * the load-more listener, loadMoreData and onRetry. EventBus registration in bindView lets a
 * confirmed StoreConfirmEvent reload the list from the first page.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.obnevia.dimmo.event.StoreConfirmEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.store.adapter.StoreAdapter;
import com.obnevia.dimmo.ui.store.contract.StoreContract;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StoreActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.tb_storage) TranslucentToolBar tbStorage;
    @BindView(R.id.tv_manager_title) TextView tvManagerTitle;
    @BindView(R.id.tv_manager_prepare) TextView tvManagerPrepare;
    @BindView(R.id.tv_manager_claim) TextView tvManagerClaim;
    @BindView(R.id.rl_storage_manager) RelativeLayout rlStorageManager;
    @BindView(R.id.rv_storage) PowerfulRecyclerView rvStorage;
    @BindView(R.id.rl_storage) SmartRefreshLayout rlStorage;

    private LinearLayoutManager mLayoutManager;
    private StoreAdapter mAdapter;
    private List<StoreEntity.DataBeanX.DataBean> mList;
    /**
     * Height of the manager bar, read on each scroll-state change. It stays 0 until the first
     * change, and the scroll listener uses it as the threshold for showing that bar.
     */
    private float mHeaderHight;

    /**
     * upPullNum is the next load-more page, and the request offset is upPullNum times 10. Starting
     * from 1, the first load-more asks for offset 10, and each non-empty page raises it.
     * downPullNum is only counted and logged.
     */
    private int upPullNum = 1, downPullNum = 1;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, StoreActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        DaggerHttpComponent.builder().applicationComponent(component).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy; without this registration, updateStoreData
        // never receives StoreConfirmEvent.
        EventBus.getDefault().register(this);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        tbStorage.setAllData("我的云仓", R.drawable.ic_back_black, null, 0, "提货单", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Opens the pick-up order screen on tab index 0.
                TakeActivity.launch(StoreActivity.this, 0);
            }
        });

        /*
         * SmartRefreshLayout 控件的相关参数的初始化
         */
        rlStorage.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlStorage.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rlStorage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always reloads from offset 0, so the counter goes back to 1. The next
                // load-more then asks for offset 10 again instead of continuing past the old
                // pages.
                upPullNum = 1;
                Logger.e("onRefreshBegin: " + downPullNum);
                mPresenter.getData(10, 0, "", 0, "down");//查询下拉刷新最新数据
            }
        });
        rlStorage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // With page size 10 and upPullNum 3, this requests offset 30, which is items 30 to
                // 39.
                mPresenter.getData(10, upPullNum * 10, "", 0, "up");//查询上拉加载更多数据
            }
        });

        /*
         * 数据的初始化和事件添加
         */
        mList = new ArrayList<>();
        // The adapter starts from the empty mList; later loads go through setNewData and addData.
        mAdapter = new StoreAdapter(this, R.layout.item_storage, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two manager buttons inside an item react; any other child id falls
                // through the switch.
                switch (view.getId()) {
                    case R.id.tv_manager_prepare:
                        MarketActivity.launch(StoreActivity.this);//跳至商城
                        break;
                    case R.id.tv_manager_claim:
                        DeliveryActivity.launch(StoreActivity.this);//跳至发货
                        break;
                }
            }
        });

        mLayoutManager = new LinearLayoutManager(this);
        rvStorage.setLayoutManager(mLayoutManager);
        rvStorage.setAdapter(mAdapter);

        /*
         * 筛选栏的显示和隐藏
         */
        rlStorageManager.setVisibility(View.GONE);
        rvStorage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                mHeaderHight = rlStorageManager.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Visibility is keyed to the row at adapter position 1. If that row is laid out
                // and its top is at or above the bar height plus its own height, the bar shows,
                // and if the row is lower the bar hides. For example, with a 120 px bar and a 200
                // px row, the bar shows once the top is at 320 or less. A null view means position
                // 1 is off screen or not laid out, and the bar is shown.
                View childView = mLayoutManager.findViewByPosition(1);

                if (childView != null) {
                    if (childView.getTop() <= mHeaderHight + childView.getHeight()) {
                        rlStorageManager.setVisibility(View.VISIBLE);
                    } else {
                        rlStorageManager.setVisibility(View.GONE);
                    }
                } else {
                    rlStorageManager.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void bindData() {
        // The first load takes ten items from offset 0. "default" sets it apart from the "down"
        // refresh and the "up" load-more requests.
        mPresenter.getData(10, 0, "", 0, "default");
    }

    @Override
    public void onRetry() {
        // Paging is reset before the reload so that a later load-more starts from offset 10 again.
        // showLoading covers the list until a result arrives.
        upPullNum = 1;
        showLoading();
        bindData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_store;
    }

    /**
     * Same two targets as the item child clicks in bindView, here for the bar's own views.
     */
    @OnClick({R.id.tv_manager_prepare, R.id.tv_manager_claim})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_manager_prepare://跳至商城
                MarketActivity.launch(this);
                break;
            case R.id.tv_manager_claim://跳至发货
                DeliveryActivity.launch(this);
                break;
            default:
                break;
        }
    }

    /*
     * 重写StoreContract中的方法
     */
    @Override
    public void loadData(List<StoreEntity.DataBeanX.DataBean> list) {
        // A null list means the request failed: the refresh indicator closes as unsuccessful and
        // the failure state is shown. An empty list shows the empty state but leaves adapter data
        // in place. A non-empty list replaces the adapter contents.
        if (list == null) {
            rlStorage.finishRefresh(false);
            showFaild();
        } else {
            rlStorage.finishRefresh();
            if (list.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(list);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<StoreEntity.DataBeanX.DataBean> list) {
        // A null list closes load-more as failed and leaves upPullNum unchanged, so the same
        // offset is asked for next time. An empty list marks that no more data exists. Otherwise
        // the page is appended and the counter advances.
        if (list == null) {
            rlStorage.finishLoadMore(false);
        } else if (list.size() == 0) {
            rlStorage.finishLoadMoreWithNoMoreData();
        } else {
            upPullNum++;
            mAdapter.addData(list);
            rlStorage.finishLoadMore();
        }
    }

    @Subscriber
    private void updateStoreData(final StoreConfirmEvent event) {
        if (event == null) return;
        if (event.isConfirm) {
            onRetry();
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
