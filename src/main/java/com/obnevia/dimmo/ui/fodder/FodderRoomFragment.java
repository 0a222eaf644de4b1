/*
 * Shows one class of fodder items in a two-column staggered grid with pull-to-refresh and
 * load-more, fetching pages of ten through the presenter. Results come back through loadData and
 * loadMoreData. The class comes from the arguments set by newInstance, and the label filter comes
 * from FodderRoomEvent posts on EventBus; every request sends the current labels as a JSON array.
 * Refresh and filter changes restart paging from offset 0, while load-more advances by upPullNum
 * pages, which is bumped only after a non-empty page arrives. The adapter is built in bindView, so
 * bindView must run before any results are delivered.
 */
package com.obnevia.dimmo.ui.fodder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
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
import com.obnevia.dimmo.event.FodderRoomEvent;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.fodder.adapter.FodderRoomAdapter;
import com.obnevia.dimmo.ui.fodder.contract.FodderRoomContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;
import com.obnevia.dimmo.ui.fodder.presenter.FodderRoomPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FodderRoomFragment extends BaseFragment<FodderRoomPresenter> implements FodderRoomContract.View {

    @BindView(R.id.rv_fodder)
    RecyclerView rvFodder;
    @BindView(R.id.rl_fodder)
    SmartRefreshLayout rlFodder;

    private List<FodderRoomEntity.DataBeanX.DataBean> mList;
    private FodderRoomAdapter mAdapter;
    private int fodderType;
    /**
     * Count of pages loaded beyond the first; the next load-more offset is upPullNum * 10, so it
     * starts at 1.
     */
    private int upPullNum = 1;
    /**
     * Only incremented and logged; no request reads it.
     */
    private int downPullNum = 1;
    /**
     * Selected label ids; empty until a filter event arrives, and an empty list serializes as an
     * empty JSON array.
     */
    private List<Integer> lableList = new ArrayList<>();

    public static FodderRoomFragment newInstance(int fodderClass) {
        Bundle args = new Bundle();
        args.putInt(DimmoConstants.KEY_FODDER_CLASS, fodderClass);
        FodderRoomFragment fragment = new FodderRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_fodder_room;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registration happens before the argument check, so it also occurs on the early-return
        // path; onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (getArguments() == null) {
            return;
        }
        fodderType = getArguments().getInt(DimmoConstants.KEY_FODDER_CLASS);
        rlFodder.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlFodder.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rlFodder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh reloads from offset 0, so the load-more counter restarts with it.
                upPullNum = 1;
                Integer[] lables = new Integer[lableList.size()];
                mPresenter.getData(10, 0, "", fodderType, new Gson().toJson(lableList.toArray(lables)), "", "down");
            }
        });
        rlFodder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                Integer[] lables = new Integer[lableList.size()];
                // Offset example: after the first page upPullNum is 1, so this asks for 10 items
                // at offset 10; after one successful load-more it is 2, giving offset 20.
                mPresenter.getData(10, upPullNum * 10, "", fodderType, new Gson().toJson(lableList.toArray(lables)), "", "up");
            }
        });
        mList = new ArrayList<>();
        mAdapter = new FodderRoomAdapter(getActivity(), R.layout.item_fodder_room, mList);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvFodder.setLayoutManager(mLayoutManager);
        rvFodder.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        Integer[] lables = new Integer[lableList.size()];
        mPresenter.getData(10, 0, "", fodderType, new Gson().toJson(lableList.toArray(lables)), "", "default");
    }

    @Override
    public void onRetry() {
        // Resets load-more paging because bindData fetches offset 0 again.
        upPullNum = 1;
        showLoading();
        bindData();
    }

    @Override
    public void loadData(List<FodderRoomEntity.DataBeanX.DataBean> list) {
        // null signals a failed request: the refresh spinner ends as failed and the failure page
        // shows. An empty list shows the empty page instead.
        if (list == null) {
            rlFodder.finishRefresh(false);
            showFaild();
        } else {
            rlFodder.finishRefresh();
            if (list.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                // A refresh or first load replaces the shown items rather than appending to them.
                mAdapter.setNewData(list);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<FodderRoomEntity.DataBeanX.DataBean> list) {
        // null ends the load-more as failed so it can be retried, and an empty page marks the end
        // so the footer stops asking. Only a non-empty page advances upPullNum.
        if (list == null) {
            rlFodder.finishLoadMore(false);
        } else if (list.size() == 0) {
            rlFodder.finishLoadMoreWithNoMoreData();
        } else {
            upPullNum++;
            mAdapter.addData(list);
            rlFodder.finishLoadMore();
        }
    }

    /**
     * 筛选透传事件
     */
    @Subscriber
    private void updateFodderScreen(FodderRoomEvent event) {
        if (event == null) {
            return;
        }
        // Changing the filter resets paging and reloads the first page with the new labels through
        // onRetry.
        lableList = event.selected;
        onRetry();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
