/*
 * Lists withdrawal records with pull-to-refresh and load-more paging. bindView sets up the
 * toolbar, the refresh layout's header, footer and listeners, and a list adapter whose rows open
 * ExtractDetailActivity with the row's id. bindData and pull-down ask the presenter for the first
 * page; that answer arrives in loadData and replaces the list. Pull-up asks for the next page,
 * which arrives in loadMoreData and is appended. upPullNum is the shared page counter: a refresh
 * resets it and each non-empty load-more advances it.
 */
package com.obnevia.dimmo.ui.fund;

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
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.fund.adapter.ExtractRecordAdapter;
import com.obnevia.dimmo.ui.fund.contract.ExtractRecordContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;
import com.obnevia.dimmo.ui.fund.presenter.ExtractRecordPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class ExtractRecordActivity extends BaseActivity<ExtractRecordPresenter> implements ExtractRecordContract.View {

    @BindView(R.id.tb_fund_record)
    TranslucentToolBar tbFundRecord;
    @BindView(R.id.rv_fund_record)
    PowerfulRecyclerView rvFundRecord;
    @BindView(R.id.rl_fund_record)
    SmartRefreshLayout rlFundRecord;

    /**
     * Starts empty and is handed to the adapter. After that, the adapter is fed through setNewData
     * and addData.
     */
    private List<ExtractRecordEntity.DataBeanX.DataBean> mList;
    private ExtractRecordAdapter mAdapter;

    // 上拉和下拉的页数
    private int upPullNum = 1;
    /**
     * Goes up by one on each non-empty first-page result, and is printed in the refresh log
     * message.
     */
    private int downPullNum = 1;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ExtractRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        DaggerHttpComponent
                .builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View contentView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbFundRecord.setAllData("提现记录", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        rlFundRecord.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlFundRecord.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rlFundRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting upPullNum to 1 means the next load-more asks for the second page again
                // after fresh data replaces the list.
                Logger.e("onRefreshBegin: " + downPullNum);
                upPullNum = 1;
                mPresenter.getData(10, 0, 0, "down");
            }
        });

        rlFundRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // The second argument grows by 10 for each appended page. After a refresh
                // upPullNum is 1, so 10 is sent; once that page arrives it becomes 2, and the next
                // request sends 20.
                mPresenter.getData(10, upPullNum * 10, 0, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new ExtractRecordAdapter(this, R.layout.item_fund_record, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data, which is the list that setNewData
                // and addData update.
                ExtractRecordEntity.DataBeanX.DataBean data = mAdapter.getData().get(position);
                ExtractDetailActivity.launch(ExtractRecordActivity.this, data.getId());
            }
        });
        rvFundRecord.setLayoutManager(new LinearLayoutManager(this));
        rvFundRecord.setAdapter(mAdapter);

    }

    @Override
    public void bindData() {
        mPresenter.getData(10, 0, 0, "default");
    }

    @Override
    public void loadData(List<ExtractRecordEntity.DataBeanX.DataBean> dataBeans) {
        // A null list means the request failed. The refresh spinner ends as failed and the failure
        // state is shown.
        if (dataBeans == null) {
            rlFundRecord.finishRefresh(false);
            showFaild();
        } else {
            rlFundRecord.finishRefresh();

            // The spinner is closed first in both the empty and the filled case. An empty first
            // page shows the empty state instead of the list.
            if (dataBeans.size() == 0) showEmpty();
            else {
                downPullNum++;
                mAdapter.setNewData(dataBeans);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<ExtractRecordEntity.DataBeanX.DataBean> dataBeans) {
        // A failed page leaves upPullNum unchanged, so the next pull-up asks for the same page. An
        // empty page marks the footer as having no more data.
        if (dataBeans == null) rlFundRecord.finishLoadMore(false);
        else if (dataBeans.size() == 0) rlFundRecord.finishLoadMoreWithNoMoreData();
        else {
            upPullNum++;
            mAdapter.addData(dataBeans);
            rlFundRecord.finishLoadMore();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fund_record;
    }
}
