/*
 * Shows one tab of commission records in a pull-to-refresh list and opens the detail screen when a
 * row is tapped. bindView reads the tab, sets up the refresh layout and adapter, and registers for
 * events. bindData asks the presenter for the first ten rows. The presenter answers through
 * loadDatas for first loads and refreshes, and through loadDatasMore for later pages. upPullNum is
 * shared: load-more turns it into an offset, and refresh and events reset it to 1.
 */
package com.obnevia.dimmo.ui.commission;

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
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.CommissionEvent;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.commission.adapter.CommissionAdapter;
import com.obnevia.dimmo.ui.commission.contract.CommissionContract;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;
import com.obnevia.dimmo.ui.commission.presenter.CommissionPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CommissionListFragment extends BaseFragment<CommissionPresenter> implements
        CommissionContract.View {

    @BindView(R.id.rv_order)
    PowerfulRecyclerView rvOrder;
    @BindView(R.id.rl_order)
    SmartRefreshLayout rlOrder;
    private CommissionAdapter mAdapter;
    private List<CommissionEntity.DataBeanX.DataBean> mList;
    /**
     * Tab value read from the arguments and passed unchanged to every presenter request.
     */
    private int commissionTab;
    /**
     * Pages already shown; the next load-more offset is upPullNum * 10.
     */
    private int upPullNum = 1;
    /**
     * Incremented on each non-empty first load, but read only by the refresh log line.
     */
    private int downPullNum = 1;

    /**
     * The tab is put in the arguments bundle so that bindView can read it back.
     */
    public static CommissionListFragment newInstance(int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt(DimmoConstants.KEY_COMMISSION_TAB, tab);
        CommissionListFragment fragment = new CommissionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registration happens before the argument check, so the subscription exists even when the
        // method returns early.
        EventBus.getDefault().register(this);
        if (getArguments() == null) return;
        commissionTab = getArguments().getInt(DimmoConstants.KEY_COMMISSION_TAB);
        rlOrder.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlOrder.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle
                .Scale));
        rlOrder.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh reloads the first ten rows, so paging restarts and the next load-more
                // asks from offset 10.
                upPullNum = 1;
                mPresenter.getDatas(10, 0, commissionTab, "down");

            }
        });
        rlOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);

                // The offset counts rows already shown: with upPullNum 2, this asks for 10 rows
                // starting at offset 20.
                mPresenter.getDatas(10, upPullNum * 10, commissionTab, "up");
            }
        });
        // The adapter uses this list as its data; later updates go through setNewData and addData.
        mList = new ArrayList<>();
        mAdapter = new CommissionAdapter(getActivity(), R.layout.item_commission, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data so that the id still matches the row after
                // pages have been appended.
                CommissionDetailActivity.launch(getActivity(), mAdapter
                        .getData().get(position).getId());
            }
        });
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // First page is ten rows from offset 0; it differs from a refresh only in the mode string
        // passed.
        mPresenter.getDatas(10, 0, commissionTab, "default");
    }


    @Override
    public void onRetry() {
        // Shows the loading state again before the first page is requested.
        showLoading();
        bindData();
    }


    @Override
    public void loadDatas(List<CommissionEntity.DataBeanX.DataBean> datas) {
        // Null means the request failed: the refresh header closes as failed and the failure view
        // is shown.
        if (datas == null) {
            rlOrder.finishRefresh(false);
            showFaild();
        } else {
            rlOrder.finishRefresh();
            // An empty result shows the empty view and leaves the adapter's earlier rows
            // untouched.
            if (datas.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(datas);
                showSuccess();
            }
        }
    }


    @Override
    public void loadDatasMore(List<CommissionEntity.DataBeanX.DataBean> datas) {
        // On failure the footer closes as failed and the rows already shown stay.
        if (datas == null) {
            rlOrder.finishLoadMore(false);
        } else if (datas.size() == 0) {
            // An empty page marks the end of the list, so the footer stops offering more.
            rlOrder.finishLoadMoreWithNoMoreData();
        } else {
            // The counter advances only when rows were added, so the offset keeps matching the
            // pages shown.
            upPullNum++;
            mAdapter.addData(datas);
            rlOrder.finishLoadMore();
        }
    }

    @Subscriber
    private void updateCommissionDatas(CommissionEvent event) {
        // Any non-null commission event resets paging and reloads the first page.
        if(event == null) return;
        upPullNum = 1;
        onRetry();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so that no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
