/*
 * Shows a two-column grid of goods with pull-to-refresh, load-more, keyword search and a tap that
 * opens goods details. bindView wires the toolbar, refresh layout, adapter and EventBus
 * registration. bindData asks the presenter for a first page of 10, and results come back through
 * loadData or loadMoreData. Paging state lives in upPullNum and keyword, which refresh, load-more
 * and the search subscriber read or reset. MarketSearchActivity posts a MarketSearchEvent that
 * restarts the list from offset 0 with the new keyword, and the subscription lasts from bindView
 * to onDestroy.
 */
package com.obnevia.dimmo.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obnevia.dimmo.event.MarketConfirmEvent;
import com.obnevia.dimmo.event.MarketSearchEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.market.adapter.MarketAdapter;
import com.obnevia.dimmo.ui.market.contract.MarketContract;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.market.presenter.MarketPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MarketActivity extends BaseActivity<MarketPresenter> implements MarketContract.View {

    @BindView(R.id.tb_market)
    TranslucentToolBar tbMarket;
    @BindView(R.id.tv_market_default)
    TextView tvMarketDefault;
    @BindView(R.id.tv_market_volume)
    TextView tvMarketVolume;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.ll_market_default)
    LinearLayout llMarketDefault;
    @BindView(R.id.rv_market)
    PowerfulRecyclerView rvMarket;
    @BindView(R.id.rl_market)
    SmartRefreshLayout rlMarket;

    //总数据
    private List<MarketEntity.DataBeanX.DataBean> mList;

    //适配器
    private MarketAdapter mAdapter;

    //当前上拉刷新第几次
    private int upPullNum = 1;

    //当前下拉刷新第几次
    private int downPullNum = 1;

    //搜索关键字
    private String keyword = "";

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MarketActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_market;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Registers with EventBus first, so search and confirm events reach the subscribers below
     * until onDestroy unregisters.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The left toolbar button closes this screen and the right one opens StockActivity.
        tbMarket.setAllData("在线订货", R.drawable.ic_back_black, null, 0, "进货车", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                StockActivity.launch(MarketActivity.this);
            }
        });
        rlMarket.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlMarket.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Refresh always asks for offset 0 with the current keyword and resets upPullNum to 1.
        // That way the next load-more continues at offset 10 rather than past the end of the old
        // list.
        rlMarket.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                //返回到第一页
                upPullNum = 1;
                mPresenter.getData(10, 0, keyword, 0, "", "", "down");
            }
        });
        // The offset is upPullNum * 10. After a refresh upPullNum is 1, so the first load-more
        // asks from offset 10, and each non-empty page raises it, giving 20, 30 and so on. A
        // failed page leaves it unchanged, so the next attempt repeats the same offset.
        rlMarket.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                //刷新第一页为0，刷新以后每次向后偏移10
                mPresenter.getData(10, upPullNum * 10, keyword, 0, "", "", "up");
            }
        });
        // mList only seeds the adapter. The click handler reads mAdapter.getData(), so it indexes
        // whatever list setNewData or addData left in the adapter.
        mList = new ArrayList<>();
        mAdapter = new MarketAdapter(this, R.layout.item_market_goods, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到商品详情
                GoodsActivity.launch(MarketActivity.this, mAdapter.getData().get(position).getId());
            }
        });
        rvMarket.setLayoutManager(new GridLayoutManager(this, 2));
        rvMarket.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Requests 10 items from offset 0 with an empty keyword, tagged "default". onRetry reuses
        // this, so it does not pass the current keyword field.
        mPresenter.getData(10, 0, "", 0, "", "", "default");
    }

    @Override
    public void onRetry() {
        bindData();
    }

    /**
     * A null list means the request failed: the refresh ends as failed and the fail state shows.
     * An empty list shows the empty state without touching the adapter. Otherwise the adapter's
     * data is replaced, and downPullNum, which is only logged, counts the success.
     */
    @Override
    public void loadData(List<MarketEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlMarket.finishRefresh(false);
            showFaild();
        } else {
            rlMarket.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    /**
     * A null page ends load-more as failed and keeps upPullNum, so the same offset is retried. An
     * empty page tells the footer there is no more data. Otherwise the page is appended and
     * upPullNum advances, moving the next offset by 10.
     */
    @Override
    public void loadMoreData(List<MarketEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlMarket.finishLoadMore(false);
        } else if (data.size() == 0) {
            rlMarket.finishLoadMoreWithNoMoreData();
        } else {
            upPullNum++;
            mAdapter.addData(data);
            rlMarket.finishLoadMore();
        }
    }

    @OnClick(R.id.tv_market_search)
    public void onViewClicked() {
        MarketSearchActivity.launch(this);
    }

    /**
     * Null events are ignored. Resetting upPullNum means a load-more after a search starts at
     * offset 10 of the new results.
     */
    @Subscriber
    private void updateSearchData(MarketSearchEvent event) {
        if (event == null) {
            return;
        }
        // Search reloads from offset 0 with the keyword posted by MarketSearchActivity; refresh and
        // load-more keep it.
        keyword = event.title;
        upPullNum = 1;
        mPresenter.getData(10, 0, keyword, 0, "", "", "default");
        //显示加载框
        showLoading();
    }

    /**
     * Closes only for an event with confirmType 0 and isConfirm false. The isFinishing check skips
     * finish when the activity is already closing.
     */
    @Subscriber
    private void finishActivity(MarketConfirmEvent event) {
        if (event == null) {
            return;
        }
        if (event.confirmType == 0 && !event.isConfirm) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the subscribers while the
        // activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
