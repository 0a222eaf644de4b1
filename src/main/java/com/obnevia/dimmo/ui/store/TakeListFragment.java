/*
 * Shows one status-filtered page of pickup orders in a pull-to-refresh list and forwards list
 * actions to TakePresenter. bindData reads the status that newInstance stored in the arguments and
 * requests the first 10 rows. Pull-down asks again from offset 0, and pull-up asks from 10 times
 * upPullNum. The presenter answers through loadTakes, loadTakesMore and putTakeConfirm, which
 * update the shared adapter, end the refresh layout's animation and switch the page state. A
 * successful confirm calls onRetry, which resets paging and reloads from the first page.
 */
package com.obnevia.dimmo.ui.store;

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
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.store.adapter.TakeGroupAdapter;
import com.obnevia.dimmo.ui.store.contract.TakeContract;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;
import com.obnevia.dimmo.ui.store.presenter.TakePresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TakeListFragment extends BaseFragment<TakePresenter> implements TakeContract.View {
    @BindView(R.id.rv_order)
    PowerfulRecyclerView rvOrder;
    @BindView(R.id.rl_order)
    SmartRefreshLayout rlOrder;

    /**
     * Status filter read from the arguments in bindData and sent with every list request; it stays
     * 0 when no arguments were set.
     */
    private int orderStatus;
    private List<TakeEntity.DataBeanX.DataBean> mList;
    private TakeGroupAdapter mAdapter;
    /**
     * Next load-more page index, with offset 10 times it; it starts at 1 (offset 10, right after
     * the first page) and returns to 1 on refresh and retry.
     */
    private int upPullNum = 1;
    private int downPullNum = 1;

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

    /**
     * Stores the status in the arguments bundle, which Android keeps across fragment re-creation;
     * bindData reads it back.
     */
    public static TakeListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(DimmoConstants.KEY_ORDER_STATUS, status);
        TakeListFragment fragment = new TakeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        rlOrder.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlOrder.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // Resetting here keeps the first pull-up after a refresh at offset 10 instead of
                // continuing past pages loaded before it.
                upPullNum = 1;
                mPresenter.getTakes(10, 0, orderStatus, "down");
            }
        });

        rlOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Example: after the first page and one successful load-more, upPullNum is 2, so
                // this requests 10 rows from offset 20.
                mPresenter.getTakes(10, 10 * upPullNum, orderStatus, "up");
            }
        });

        mList = new ArrayList<>();
        mAdapter = new TakeGroupAdapter(getActivity(), R.layout.item_order_group, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TakeDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the orderStatus field and holds the tapped order's own
                // status.
                int orderStatus = mAdapter.getData().get(position).getStatus();
                // Both buttons act only when the tapped order's status is 21; taps on other orders
                // do nothing.
                if (orderStatus != 2 && orderStatus == 21) {
                    switch (view.getId()) {
                        case R.id.tv_order_button_left:
                            TakeExpressActivity.launch(getActivity(), mAdapter.getData().get(position).getId());
                            break;
                        case R.id.tv_order_button_right:
                            // The position travels to the presenter and back to putTakeConfirm,
                            // which closes the loading dialog.
                            mPresenter.putTakeConfirm(mAdapter.getData().get(position).getId(), position);
                            showLoadingDialog();
                            break;
                    }
                }
            }
        });
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Without arguments no request is made and the status stays 0.
        if (getArguments() == null)
            return;
        orderStatus = getArguments().getInt(DimmoConstants.KEY_ORDER_STATUS);
        // First page: 10 rows from offset 0, with a tag that differs from the pull-down and
        // pull-up requests.
        mPresenter.getTakes(10, 0, orderStatus, "default");
    }

    @Override
    public void onRetry() {
        upPullNum = 1;
        showLoading();
        bindData();
    }

    @Override
    public void loadTakes(List<TakeEntity.DataBeanX.DataBean> list) {
        // A null list means failure: the header animation ends as unsuccessful and the failure
        // view is shown.
        if (list == null) {
            rlOrder.finishRefresh(false);
            showFaild();
        } else {
            rlOrder.finishRefresh();
            if (list.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                // setNewData replaces all rows, so a refresh drops every appended page.
                mAdapter.setNewData(list);
                showSuccess();
            }
        }
    }

    @Override
    public void loadTakesMore(List<TakeEntity.DataBeanX.DataBean> list) {
        // On failure upPullNum is not advanced, so the next pull-up asks for the same offset
        // again.
        if (list == null) {
            rlOrder.finishLoadMore(false);
        } else {
            if (list.size() == 0) {
                // An empty page marks the end, so the footer stops offering further load-more.
                rlOrder.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                mAdapter.addData(list);
                rlOrder.finishLoadMore();
            }
        }
    }

    @Override
    public void putTakeConfirm(BaseEntity entity, int position) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getContext(), "请求失败");
        } else {
            // Code 0 reloads the list from the first page; the server's message is toasted
            // whatever the code.
            if (entity.getCode() == 0) {
                onRetry();
            }
            ToastUtils.showShort(getContext(), entity.getMessage());
        }
    }
}
