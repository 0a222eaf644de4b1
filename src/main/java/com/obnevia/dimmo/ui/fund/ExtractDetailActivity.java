/*
 * Shows one withdrawal record's details. launch puts the fund id into the Intent, bindView reads
 * it back and sets up the white status bar and a toolbar whose back button closes the screen, and
 * bindData asks the injected presenter for that id's record. The presenter answers through
 * loadData, which fills in the amount, fee, account, order number, time, a coloured status label
 * and an optional rounded image.
 */
package com.obnevia.dimmo.ui.fund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.fund.contract.ExtractDetailContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.fund.presenter.ExtractDetailPresenter;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

/**
 * 提现详情
 */
public class ExtractDetailActivity extends BaseActivity<ExtractDetailPresenter> implements ExtractDetailContract.View {
    @BindView(R.id.tb_fund_detail)
    TranslucentToolBar tbFundDetail;
    @BindView(R.id.tv_detail_message)
    TextView tvDetailMessage;
    @BindView(R.id.tv_service_message)
    TextView tvServiceMessage;
    @BindView(R.id.tv_payment_message)
    TextView tvPaymentMessage;
    @BindView(R.id.tv_number_message)
    TextView tvNumberMessage;
    @BindView(R.id.tv_time_message)
    TextView tvTimeMessage;
    @BindView(R.id.tv_state_message)
    TextView tvStateMessage;
    @BindView(R.id.iv_image_message)
    ImageView ivImageMessage;
    @BindView(R.id.rl_detail_image)
    RelativeLayout rlDetailImage;

    /**
     * Id of the withdrawal record to show. It is 0 when the launching Intent carried no id,
     * because 0 is the default used in bindView.
     */
    private int fundId;

    /**
     * The id given here is the value that bindData later sends to the presenter.
     */
    public static void launch(Activity activity, int fundId) {
        Intent intent = new Intent(activity, ExtractDetailActivity.class);
        intent.putExtra(DimmoConstants.KEY_FUND_ID, fundId);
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
        // This must run before bindData, which sends the field to the presenter as it is.
        fundId = getIntent().getIntExtra(DimmoConstants.KEY_FUND_ID, 0);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbFundDetail.setAllData("提现详情", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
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
        // mPresenter is set by the member injection done in initInjector, and the result comes
        // back through loadData.
        mPresenter.getData(fundId);
    }

    @Override
    public void loadData(ExtractDetailEntity data) {
        // A response without its data body counts as a failed request. Only a toast is shown, and
        // the views keep their layout defaults.
        if (data.getData() == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            // The amount gets a yuan sign in front, so a total of 100.00 shows as ¥100.00. The
            // other fields are shown without formatting.
            tvDetailMessage.setText("¥" + data.getData().getTotal_amount());
            tvServiceMessage.setText(data.getData().getFee());
            tvPaymentMessage.setText(data.getData().getAccount());
            tvNumberMessage.setText(data.getData().getOrder_sn());
            tvTimeMessage.setText(data.getData().getCreated_at());

            // Status 1 means pending and uses the caution colour, 2 means issued and uses the
            // theme colour, and 3 means rejected and uses the error colour. Any other value leaves
            // the state label as it was.
            switch (data.getData().getStatus()) {
                case 1:
                    tvStateMessage.setText("待发放");
                    tvStateMessage.setTextColor(getResources().getColor(R.color.app_color_caution));
                    break;
                case 2:
                    tvStateMessage.setText("已发放");
                    tvStateMessage.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    break;
                case 3:
                    tvStateMessage.setText("已拒绝");
                    tvStateMessage.setTextColor(getResources().getColor(R.color.app_color_error));
                    break;
            }

            // An empty image string hides the whole image row. Otherwise the row is shown and the
            // image is loaded with its corners rounded by 6.0f.
            if (data.getData().getImg().isEmpty()) {
                rlDetailImage.setVisibility(View.GONE);
            } else {
                rlDetailImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.LoadAllRoundImage(this, data.getData().getImg(), ivImageMessage, 6.0f);
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fund_detail;
    }
}
