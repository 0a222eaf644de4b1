/*
 * Shows a paged list of messages in a pull-to-refresh list and opens a matching screen when a
 * message is tapped. Once injection has supplied the NewsPresenter, bindView sets up the toolbar,
 * the refresh layout and the adapter, and bindData asks for the first ten items. The presenter
 * answers through loadData for first and refreshed pages and through loadMoreData for appended
 * pages. A tap first asks the presenter to mark the message; putNews then navigates, flags the row
 * as read and posts a change event.
 */
package com.obnevia.dimmo.ui.news;

import android.app.Activity;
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
import com.obnevia.dimmo.event.NewsChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.news.adapter.NewsListAdapter;
import com.obnevia.dimmo.ui.news.contract.NewsContract;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;
import com.obnevia.dimmo.ui.news.presenter.NewsPresenter;
import com.obnevia.dimmo.ui.order.OrderDetailActivity;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.TakeDetailActivity;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NewsListActivity extends BaseActivity<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.tb_news)
    TranslucentToolBar tbNews;
    @BindView(R.id.rv_news)
    PowerfulRecyclerView rvNews;
    @BindView(R.id.rl_news)
    SmartRefreshLayout rlNews;

    private NewsListAdapter mAdapter;
    /**
     * Handed to the adapter when it is created. Later pages reach the adapter through setNewData
     * and addData, not through this field.
     */
    private List<NewsEntity.DataBeanX.DataBean> mList;

    /**
     * Multiplier for the next load-more offset. It starts at 1 because page one (offset 0) comes
     * from bindData or a refresh. So the first load more asks for offset 10, a successful one
     * raises the value to 2, and the next asks for offset 20.
     */
    private int upPullNum = 1;
    /**
     * Counts successful reloads and is only written to the log.
     */
    private int downPullNum = 1;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, NewsListActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent mApplicationComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(mApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_news_page;
    }

    @Override
    public void bindView(View mContentView, Bundle savedInstanceState) {

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        tbNews.setTitle("消息");
        tbNews.setLeftIcon(R.drawable.ic_back_black);
        tbNews.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlNews.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlNews.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rlNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A pull-down always reloads from offset 0 and resets paging. The next load more
                // therefore starts at offset 10 again, whatever was appended before.
                upPullNum = 1;
                mPresenter.getData(10, 0, "down");
            }
        });
        rlNews.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // The counter only advances in loadMoreData after a non-empty page, so a failed
                // request is retried at the same offset.
                mPresenter.getData(10, upPullNum * 10, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new NewsListAdapter(NewsListActivity.this, R.layout.item_news_page, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation waits for the presenter's reply. The position is passed along so that
                // putNews can find the same row.
                mPresenter.putNews(mAdapter.getData().get(position).getId(), position);
            }
        });

        rvNews.setLayoutManager(new LinearLayoutManager(this));
        rvNews.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Any action other than "up" is routed to loadData, so this first request replaces the
        // list.
        mPresenter.getData(10, 0, "default");
    }

    @Override
    public void onRetry() {
        // Shows the loading state before repeating the first request, which then ends in
        // showSuccess, showEmpty or showFaild.
        showLoading();
        bindData();
    }

    @Override
    public void loadData(List<NewsEntity.DataBeanX.DataBean> mList) {
        // The parameter shadows the mList field. Null means the request failed, because the
        // presenter passes null from onFailure: the refresh is closed as failed and the failure
        // view is shown. An empty list shows the empty view, and anything else replaces all
        // adapter data.
        if (mList == null) {
            rlNews.finishRefresh(false);
            showFaild();
        } else {
            rlNews.finishRefresh();
            if (mList.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(mList);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<NewsEntity.DataBeanX.DataBean> mList) {
        // Null means failure, so the footer reports it and the page counter is kept. An empty page
        // turns off further loading. Otherwise the rows are appended and the counter advances.
        if (mList == null) {
            rlNews.finishLoadMore(false);
        } else {
            if (mList.size() == 0) {
                rlNews.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                mAdapter.addData(mList);
                rlNews.finishLoadMore();
            }
        }
    }

    @Override
    public void putNews(BaseEntity entity, int position) {
        // A null entity means the mark request failed. Then nothing happens: there is no
        // navigation and the row stays unread.
        if (entity != null) {
            // Open the screen that matches the message source
            switch (mAdapter.getData().get(position).getSource()) {
                case "invite":
                    TeamActivity.launch(this);
                    break;
                case "check":
                    TeamActivity.launch(this);
                    break;
                case "warehouse":
                    StoreActivity.launch(this);
                    break;
                case "order":
                    // Order and shipment messages pass the row's source_id to their detail
                    // screens.
                    OrderDetailActivity.launch(this, mAdapter.getData().get(position).getSource_id());
                    break;
                case "shipment":
                    TakeDetailActivity.launch(this, mAdapter.getData().get(position).getSource_id());
                    break;
            }
            // This runs after the switch for every source, including sources not listed there. The
            // unread marker is hidden even when no screen was opened, and the change is posted on
            // the default EventBus.
            mAdapter.getData().get(position).setIs_read(1);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new NewsChangeEvent(0));
        }
    }
}
