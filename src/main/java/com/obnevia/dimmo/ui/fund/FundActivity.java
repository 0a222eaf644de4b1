/*
 * Shows the fund summary: the balance and two commission totals, with entries to the record list
 * and to the withdrawal screen. bindView registers the activity with EventBus and sets up the
 * toolbar. bindData asks the presenter for the figures, which come back through loadData. A
 * FundExtractEvent with isSuccess set triggers onRetry, which runs bindData again. onDestroy
 * unregisters from EventBus, matching the registration made in bindView.
 */
package com.obnevia.dimmo.ui.fund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FundExtractEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.fund.contract.FundContract;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;
import com.obnevia.dimmo.ui.fund.presenter.FundPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 资金管理界面
 */
public class FundActivity extends BaseActivity<FundPresenter> implements FundContract.View {
    @BindView(R.id.tb_fund)
    TranslucentToolBar tbFund;
    @BindView(R.id.tv_header_message)
    TextView tvHeaderMessage;
    @BindView(R.id.tv_none_name)
    TextView tvNoneName;
    @BindView(R.id.tv_none_count)
    TextView tvNoneCount;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.rl_fund_record)
    RelativeLayout rlFundRecord;
    @BindView(R.id.ll_fund_manage)
    LinearLayout llFundManage;
    @BindView(R.id.rl_fund_header)
    RelativeLayout rlFundHeader;
    @BindView(R.id.rl_fund_none)
    RelativeLayout rlFundNone;
    @BindView(R.id.rl_fund_sure)
    RelativeLayout rlFundSure;
    @BindView(R.id.tv_sure_name)
    TextView tvSureName;
    @BindView(R.id.tv_sure_count)
    TextView tvSureCount;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_more)
    TextView tvHeaderMore;
    @BindView(R.id.iv_record_more)
    ImageView ivRecordMore;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, FundActivity.class);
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
        // This registration is undone in onDestroy, so the bus stops delivering events once the
        // activity is destroyed.
        EventBus.getDefault().register(this);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbFund.setAllData("资金管理", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    @Override
    public void bindData() {
        mPresenter.getFund();
    }

    /**
     * Also reached from updateFundData, so a successful withdrawal event fetches the summary
     * again.
     */
    @Override
    public void onRetry() {
        bindData();
    }

    @OnClick(R.id.rl_fund_record)
    public void onViewClicked(View view) {
        // Only the record row is handled here; any other view id sent to this method does nothing.
        switch (view.getId()) {
            case R.id.rl_fund_record:
                FundRecordActivity.launch(this);
                break;
        }
    }

    @Override
    public void loadData(FundEntity entity) {
        // A null entity shows a failure toast and leaves the previous figures on screen.
        if (entity == null) ToastUtils.showShort(this, "请求失败");
        else {
            // Each amount is turned into a double and shown with two decimals after a yuan sign,
            // so a balance of 12.5 shows as ¥12.50.
            tvHeaderMessage.setText("¥" + String.format("%.2f", Double.valueOf(entity.getData().getBalance())));
            tvNoneCount.setText("¥" + String.format("%.2f", Double.valueOf(entity.getData().getTotal_commission())));
            tvSureCount.setText("¥" + String.format("%.2f", Double.valueOf(entity.getData().getExpect_commission())));
        }
    }

    @Subscriber
    private void updateFundData(FundExtractEvent event) {
        // Null events, and events without isSuccess set, are ignored.
        if(event == null) return;

        if (event.isSuccess) onRetry();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fund;
    }

    /**
     * This is a separate overload from onViewClicked(View). Tapping the manage row opens
     * FundExtractActivity.
     */
    @OnClick(R.id.ll_fund_manage)
    public void onViewClicked() {
        FundExtractActivity.launch(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
