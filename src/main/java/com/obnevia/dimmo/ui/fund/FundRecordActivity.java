/*
 * Paged list of fund records inside a pull-to-refresh layout. The first load and each pull-down
 * ask the presenter for 10 records from offset 0. Each pull-up asks for the next 10, using
 * upPullNum as the page counter. Records the presenter returns through loadData replace the
 * adapter contents, and those through loadMoreData are appended. Each reply also ends the matching
 * refresh or load-more animation, and loadData picks the failed, empty or success state.
 */
package com.obnevia.dimmo.ui.fund;

import android.app.Activity;
import android.content.Intent;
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
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.fund.adapter.FundRecordAdapter;
import com.obnevia.dimmo.ui.fund.contract.FundRecordContract;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;
import com.obnevia.dimmo.ui.fund.presenter.FundRecordPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class FundRecordActivity extends BaseActivity<FundRecordPresenter>
    implements FundRecordContract.View {
  @BindView(R.id.tb_fund_record)
  TranslucentToolBar tbFundRecord;
  @BindView(R.id.rv_fund_record)
  PowerfulRecyclerView rvFundRecord;
  @BindView(R.id.rl_fund_record)
  SmartRefreshLayout rlFundRecord;

  private FundRecordAdapter mAdapter;
  private List<FundRecordEntity.DataBeanX.DataBean> mList;

  /**
   * Next page index for load-more; it starts at 1 because page 0 comes from the first load or a
   * refresh.
   */
  private int upPullNum = 1; // 上拉次数
  private int downPullNum = 1; // 下拉次数

  public static void launch(Activity activity) {
    activity.startActivity(new Intent(activity, FundRecordActivity.class));
  }

  @Override
  public void initInjector(ApplicationComponent component) {
    DaggerHttpComponent.builder()
        .applicationComponent(component)
        .build()
        .inject(this);
  }

  @Override
  public void bindView(View view, Bundle savedInstanceState) {
    setStatusBarColor(getResources().getColor(R.color.config_color_white));
    setStatusTextColor(1);
    tbFundRecord.setAllData("资金明细", R.drawable.ic_back_black, null, 0,
        null, new ToolBarClickListener() {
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
        Logger.e("onRefreshBegin: " + downPullNum);
        // Reset so the next load-more continues right after the fresh first page.
        upPullNum = 1;
        // 10 records from offset 0; the last argument tags the request as a pull-down.
        mPresenter.getData(10, 0, 0, "down");
      }
    });
    rlFundRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Logger.e("onLoadMoreRequested: " + upPullNum);
        // Offset is upPullNum * 10: with upPullNum 1 this asks for records 10 to 19, and once that
        // page arrives it becomes 2, so the next pull-up starts at 20.
        mPresenter.getData(10, upPullNum * 10, 0, "up");
      }
    });

    // mList starts empty and is handed to the adapter; later pages go through the adapter's
    // setNewData and addData.
    mList = new ArrayList<>();
    mAdapter = new FundRecordAdapter(this, R.layout.item_fund_record, mList);
    rvFundRecord.setLayoutManager(new LinearLayoutManager(this));
    rvFundRecord.setAdapter(mAdapter);
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_fund_record;
  }

  @Override
  public void bindData() {
    // Initial request, covering the same range as a refresh but tagged "default".
    mPresenter.getData(10, 0, 0, "default");
  }

  @Override
  public void loadData(List<FundRecordEntity.DataBeanX.DataBean> data) {
    if (data == null) {
      // false ends the header animation as failed, and the screen switches to its failure state.
      rlFundRecord.finishRefresh(false);
      showFaild();
    } else {
      rlFundRecord.finishRefresh();
      // An empty first page shows the empty state and leaves the adapter's current rows untouched.
      if (data.size() == 0) {
        showEmpty();
      } else {
        downPullNum++;
        mAdapter.setNewData(data);
        showSuccess();
      }
    }
  }

  @Override
  public void loadMoreData(List<FundRecordEntity.DataBeanX.DataBean> data) {
    if (data == null) {
      // A failed page leaves upPullNum unchanged, so the next pull-up requests the same offset
      // again.
      rlFundRecord.finishLoadMore(false);
    } else if (data.size() == 0) {
      // An empty page puts the footer into its no-more-data state, which stops further pull-ups.
      rlFundRecord.finishLoadMoreWithNoMoreData();
    } else {
      upPullNum++;
      mAdapter.addData(data);
      rlFundRecord.finishLoadMore();
    }
  }
}
