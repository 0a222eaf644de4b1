/*
 * Shows one type of collected item as a RecyclerView list inside a SmartRefreshLayout, fetching
 * pages of 10 through an injected presenter. newInstance puts the type in the arguments, and
 * bindData reads it and requests the first page. Pull-down refresh asks for offset 0 again,
 * pull-up asks for the next offset, and results come back through loadData and loadMoreData.
 * upPullNum is the shared page counter that ties load-more offsets to how many pages have arrived.
 */
package com.obnevia.dimmo.ui.collect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.collect.adapter.CollectFodderAdapter;
import com.obnevia.dimmo.ui.collect.contract.CollectFodderContract;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;
import com.obnevia.dimmo.ui.collect.presenter.CollectFodderPresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectFodderFragment extends BaseFragment<CollectFodderPresenter> implements CollectFodderContract.View{

    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.rl_collect)
    SmartRefreshLayout rlCollect;

    /**
     * Type sent with every request: 1 or 2 when CollectActivity creates the fragment, and 0 if the
     * arguments are missing.
     */
    private int fodderType;
    private CollectFodderAdapter mAdapter;

    private List<CollectFodderEntity.DataBeanX.DataBean> mList;
    /**
     * Pages loaded so far for paging; the next load-more offset is 10 * upPullNum.
     */
    private int upPullNum = 1;
    private int downPullNum = 1;

    //静态构造
    public static CollectFodderFragment newInstance(int fodderType) {
        CollectFodderFragment fragment = new CollectFodderFragment();
        Bundle args = new Bundle();
        args.putInt("fodderType", fodderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        // Builds the component and has it inject this fragment, which supplies the mPresenter that
        // every request below goes through.
        DaggerHttpComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_collect;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //刷新头设置
        rlCollect.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        //加载尾设置
        rlCollect.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        rlCollect.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so that the next load-more after a refresh asks for offset 10
                // again.
                upPullNum = 1;
                Logger.e("onRefreshBegin: "+downPullNum);
                mPresenter.getData(10, 0, fodderType, "down");
            }
        });

        rlCollect.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: "+upPullNum);
                // The offset grows with upPullNum: after the first page it is 10, and after one
                // successful load-more it is 20, which skips the rows already shown.
                mPresenter.getData(10,10*upPullNum, fodderType,   "up");
            }
        });

        mList = new ArrayList<>();
        // mList starts empty, so no rows appear until a result reaches the adapter.
        mAdapter = new CollectFodderAdapter(getActivity(), R.layout.item_collect_fodder, mList);
        rvCollect.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCollect.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Without arguments nothing is requested, and fodderType stays 0.
        if (getArguments() == null)
            return;
        fodderType = getArguments().getInt("fodderType");
        mPresenter.getData(10, 0, fodderType, "default");
    }

    //View回调
    @Override
    public void loadData(List<CollectFodderEntity.DataBeanX.DataBean> data) {
        // A null result marks a failed request: the refresh header ends as failed and the failure
        // state is shown.
        if (data == null) {
            rlCollect.finishRefresh(false);
            showFaild();
        } else {
            rlCollect.finishRefresh();
            // An empty first page shows the empty state instead of the list.
            if (data.size() == 0)
                showEmpty();
            else {
                downPullNum++;
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<CollectFodderEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            // A failed load-more ends the footer as failed; upPullNum is unchanged, so the next
            // try asks for the same offset.
            rlCollect.finishLoadMore(false);
        } else {
            //没有更多数据
            if (data.size() == 0)
                rlCollect.finishLoadMoreWithNoMoreData();
            else {
                // The counter advances only after a non-empty page, so an empty or failed load
                // keeps the offset where it was.
                upPullNum++;
                mAdapter.addData(data);
                rlCollect.finishLoadMore();
            }
        }
    }

}
