/*
 * Shows a transaction detail screen. launch opens it with a bare Intent, getContentLayout supplies
 * the layout, and bindView makes the status bar white and sets up the translucent toolbar so its
 * left button closes the activity. ButterKnife binds one toolbar and seven TextViews, but no code
 * here writes text into them. initInjector and bindData are left empty.
 */
package com.obnevia.dimmo.ui.fund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FundDetailActivity extends BaseActivity {

    /**
     * Bound fields stay package-visible because the binding class assigns and clears them
     * directly.
     */
    @BindView(R.id.tb_fund_detail)
    TranslucentToolBar tbFundDetail;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_message)
    TextView tvDetailMessage;
    @BindView(R.id.tv_detail_charge)
    TextView tvDetailCharge;
    @BindView(R.id.tv_detail_payment)
    TextView tvDetailPayment;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_detail_state)
    TextView tvDetailState;

    /**
     * Needs an Activity because startActivity is called on it directly. No extras are added, so
     * the screen gets no input data.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, FundDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fund_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The status bar colour is set before the toolbar is configured.
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // Only the left click does anything: it finishes this activity. The right-click handler is
        // empty, so a right-side tap has no effect.
        tbFundDetail.setAllData("交易详情", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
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

    }

}
