/*
 * Shows one paged list for one of three report kinds, chosen by the type in its arguments: 0
 * daily, 1 grade, 2 goods. bindView reads the arguments, wires pull-to-refresh and load-more, and
 * picks the matching adapter. bindData then requests the first 10 rows. The presenter replies
 * through the load and loadMore callbacks, which set the screen state and finish the refresh or
 * load-more spinner. A date posted on the EventBus replaces resultDate and reloads from the first
 * page.
 */
package com.obnevia.dimmo.ui.result;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.ResultSelectEvent;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.result.adapter.ResultDailyAdapter;
import com.obnevia.dimmo.ui.result.adapter.ResultGoodsAdapter;
import com.obnevia.dimmo.ui.result.adapter.ResultGradeAdapter;
import com.obnevia.dimmo.ui.result.contract.ResultListContract;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;
import com.obnevia.dimmo.ui.result.presenter.ResultListPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Class description： 业绩信息界面
 */

public class ResultListFragment extends BaseFragment<ResultListPresenter> implements ResultListContract.View {

    /**
     * Report kind 0, 1 or 2; any other value matches no switch case, so no request is sent and no
     * adapter is set.
     */
    private int resultType;
    private String resultDate = "";

    /**
     * Pages shown so far, used as the load-more offset multiplier: after the first page the offset
     * is 1 * 10 = 10, and after one successful append it is 2 * 10 = 20. Refresh and retry reset
     * it to 1.
     */
    private int upPullNum = 1;
    /**
     * Only logged and incremented after each non-empty first-page load; no request reads it.
     */
    private int downPullNum = 1;

    private ResultDailyAdapter dailyAdapter;
    private ResultGradeAdapter gradeAdapter;
    private ResultGoodsAdapter goodsAdapter;
    /**
     * Backing lists handed to the adapters at construction; later data goes through setNewData and
     * addData.
     */
    private List<ResultDailyEntity.DataBeanX.DataBean> dailyList;
    private List<ResultGradeEntity.DataBeanX.DataBean> gradeList;
    private List<ResultGoodsEntity.DataBeanX.DataBean> goodsList;

    @BindView(R.id.rv_result)
    PowerfulRecyclerView rvResult;
    @BindView(R.id.rl_result)
    SmartRefreshLayout rlResult;

    /**
     * Type and date travel in the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static ResultListFragment newInstance(int flag, String date) {
        Bundle args = new Bundle();
        args.putInt(DimmoConstants.KEY_RESULT_TYPE, flag);
        args.putString(DimmoConstants.KEY_RESULT_DATE, date);
        ResultListFragment fragment = new ResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Registered before the argument check, so onDestroy's unregister has a matching
        // registration.
        EventBus.getDefault().register(this);

        // Without arguments, the rest of the view setup is skipped.
        if (getArguments() == null)
            return;
        resultType = getArguments().getInt(DimmoConstants.KEY_RESULT_TYPE);
        resultDate = getArguments().getString(DimmoConstants.KEY_RESULT_DATE);

        // The header shows the time of the last refresh; the footer uses the scale spinner style.
        rlResult.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlResult.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        rlResult.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh restarts paging, so the next load-more asks for offset 10 again.
                upPullNum = 1;
                switch (resultType) {
                    case 0:
                        mPresenter.getResultDaily(10, 0, resultDate, "down");
                        break;
                    case 1:
                        mPresenter.getResultGrade(10, 0, resultDate, "down");
                        break;
                    case 2:
                        mPresenter.getResultGoods(10, 0, resultDate, "down");
                        break;
                }
            }
        });

        rlResult.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                switch (resultType) {
                    case 0:
                        // Offset equals rows already loaded in pages of 10; the "up" tag is passed
                        // through to the presenter unchanged.
                        mPresenter.getResultDaily(10, upPullNum * 10, resultDate, "up");
                        break;
                    case 1:
                        mPresenter.getResultGrade(10, upPullNum * 10, resultDate, "up");
                        break;
                    case 2:
                        mPresenter.getResultGoods(10, upPullNum * 10, resultDate, "up");
                        break;
                }

            }
        });

        dailyList = new ArrayList<>();
        gradeList = new ArrayList<>();
        goodsList = new ArrayList<>();

        dailyAdapter = new ResultDailyAdapter(getActivity(), R.layout.item_result_daily, dailyList);
        gradeAdapter = new ResultGradeAdapter(getActivity(), R.layout.item_result_grade, gradeList);
        goodsAdapter = new ResultGoodsAdapter(getActivity(), R.layout.item_result_goods, goodsList);

        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the adapter for this fragment's type is attached; the other two stay unused.
        switch (resultType) {
            case 0:
                rvResult.setAdapter(dailyAdapter);
                break;
            case 1:
                rvResult.setAdapter(gradeAdapter);
                break;
            case 2:
                rvResult.setAdapter(goodsAdapter);
                break;
        }
    }

    @Override
    public void bindData() {
        switch (resultType) {
            case 0:
                // First load for the page, with offset 0 and the "default" tag.
                mPresenter.getResultDaily(10, 0, resultDate, "default");
                break;
            case 1:
                mPresenter.getResultGrade(10, 0, resultDate, "default");
                break;
            case 2:
                mPresenter.getResultGoods(10, 0, resultDate, "default");
                break;
        }
    }

    /**
     * Used after an error and after a date change: resets paging, shows the loading state, then
     * repeats the first-page request.
     */
    @Override
    public void onRetry() {
        upPullNum = 1;
        showLoading();
        bindData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_result_list;
    }

    /**
     * A null reply marks the refresh as failed and shows the failure state; an empty list shows
     * the empty state; otherwise the adapter's rows are replaced.
     */
    @Override
    public void loadResultDaily(List<ResultDailyEntity.DataBeanX.DataBean> data) {

        if (data == null) {
            rlResult.finishRefresh(false);
            showFaild();
        } else {
            rlResult.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                dailyAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    /**
     * A null reply fails the load-more and leaves upPullNum unchanged, so the next pull retries
     * the same offset. An empty list tells the footer there is no more data. Rows are appended
     * before the counter moves on.
     */
    @Override
    public void loadMoreResultDaily(List<ResultDailyEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlResult.finishLoadMore(false);
        } else {
            if (data.size() == 0) {
                rlResult.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                dailyAdapter.addData(data);
                rlResult.finishLoadMore();
            }
        }
    }

    /**
     * Same handling as loadResultDaily, applied to the grade adapter.
     */
    @Override
    public void loadResultGrade(List<ResultGradeEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlResult.finishRefresh(false);
            showFaild();
        } else {
            rlResult.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                gradeAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    /**
     * Same handling as loadMoreResultDaily, applied to the grade adapter.
     */
    @Override
    public void loadMoreResultGrade(List<ResultGradeEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlResult.finishLoadMore(false);
        } else {
            if (data.size() == 0) {
                rlResult.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                gradeAdapter.addData(data);
                rlResult.finishLoadMore();
            }
        }
    }

    /**
     * Same handling as loadResultDaily, applied to the goods adapter.
     */
    @Override
    public void loadResultGoods(List<ResultGoodsEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlResult.finishRefresh(false);
            showFaild();
        } else {
            rlResult.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                goodsAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    /**
     * Same handling as loadMoreResultDaily, applied to the goods adapter.
     */
    @Override
    public void loadMoreResultGoods(List<ResultGoodsEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            rlResult.finishLoadMore(false);
        } else {
            if (data.size() == 0) {
                rlResult.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                goodsAdapter.addData(data);
                rlResult.finishLoadMore();
            }
        }
    }

    /**
     * Called by the EventBus for each posted ResultSelectEvent while this fragment is registered.
     * Only the in-memory date changes; the arguments bundle keeps the old one.
     */
    @Subscriber
    private void updateResultData(ResultSelectEvent event) {
        if (event == null)
            return;
        resultDate = event.date;
        onRetry();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, so no date event reaches this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
