/*
 * Shows one order: its status, number, time, goods list, freight, discount, total and the account
 * to pay into. launch passes the order id as an extra, initInjector has Dagger fill mPresenter,
 * bindView sets up the toolbar and an empty goods list, and bindData reads the id and asks the
 * presenter for data. The presenter answers through loadData. loadData fills every view from the
 * entity and then calls showSuccess, or calls showFaild if the entity is null. The payee type
 * decides which of three payment panels is shown.
 */
package com.obnevia.dimmo.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.order.adapter.OrderDetailAdapter;
import com.obnevia.dimmo.ui.order.contract.OrderDetailContract;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;
import com.obnevia.dimmo.ui.order.presenter.OrderDetailPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.tb_order_detail)
    TranslucentToolBar tbOrderDetail;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_detail_id)
    TextView tvDetailId;
    @BindView(R.id.rl_detail_top)
    RelativeLayout rlDetailTop;
    @BindView(R.id.rv_detail)
    PowerfulRecyclerView rvDetail;
    @BindView(R.id.tv_detail_discount)
    TextView tvDetailDiscount;
    @BindView(R.id.tv_detail_discount_msg)
    TextView tvDetailDiscountMsg;
    @BindView(R.id.tv_detail_freight)
    TextView tvDetailFreight;
    @BindView(R.id.tv_detail_freight_msg)
    TextView tvDetailFreightMsg;
    @BindView(R.id.tv_detail_amount)
    TextView tvDetailAmount;
    @BindView(R.id.tv_detail_amount_msg)
    TextView tvDetailAmountMsg;
    @BindView(R.id.rl_order_bottom)
    RelativeLayout rlOrderBottom;
    @BindView(R.id.tv_bank_bank_msg)
    TextView tvBankBankMsg;
    @BindView(R.id.tv_bank_address_msg)
    TextView tvBankAddressMsg;
    @BindView(R.id.tv_bank_company_msg)
    TextView tvBankCompanyMsg;
    @BindView(R.id.tv_bank_card_msg)
    TextView tvBankCardMsg;
    @BindView(R.id.rl_account_bank)
    RelativeLayout rlAccountBank;
    @BindView(R.id.tv_alipay_name_msg)
    TextView tvAlipayNameMsg;
    @BindView(R.id.tv_alipay_account_msg)
    TextView tvAlipayAccountMsg;
    @BindView(R.id.rl_account_alipay)
    RelativeLayout rlAccountAlipay;
    @BindView(R.id.tv_nopay_phone)
    TextView tvNopayPhone;
    @BindView(R.id.rl_account_nopay)
    RelativeLayout rlAccountNopay;

    /**
     * Empty list the adapter is built on; loadData later gives the adapter the order's own goods
     * list through setNewData.
     */
    private List<OrderDetailEntity.DataBean.OrderGoodsListBean> mList;
    private OrderDetailAdapter mAdapter;
    /**
     * Read from the intent in bindData; 0 if the extra key is absent.
     */
    private int orderId;

    public static void launch(Activity activity, int orderId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(DimmoConstants.KEY_ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component from the app component and injects this activity, which sets
        // mPresenter; bindData needs it set before calling getData.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.app_color_theme_1));
        setStatusTextColor(0);
        tbOrderDetail.setColorBackground(R.color.app_color_theme_1);
        tbOrderDetail.setTitleColor(R.color.config_color_white);
        // Only the title, the white back icon and the click listener are filled; the left click
        // closes the screen and the right click does nothing.
        tbOrderDetail.setAllData("订单详情", R.drawable.ic_back_white, null, 0, null,
                new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });

        mList = new ArrayList<>();
        mAdapter = new OrderDetailAdapter(this, R.layout.item_order_child, mList);
        rvDetail.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        // Nested scrolling is turned off for the list, so it does not pass its scrolls to
        // nested-scrolling parents.
        rvDetail.setNestedScrollingEnabled(false);
        rvDetail.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Requests data only when the intent has extras; with none, no request is sent and
        // loadData is never triggered from here.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_ID, 0);
            mPresenter.getData(orderId);
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Callback from the presenter. The entity is final because the dial dialog's listeners read it
     * later, after loadData has returned.
     */
    @Override
    public void loadData(final OrderDetailEntity entity) {
        // A null entity shows the failure state and skips every view update below, including
        // showSuccess.
        if (entity == null) {
            showFaild();
            return;
        }
        // Status 0 to 3 maps to four labels; any other value leaves the status text as it was.
        switch (entity.getData().getStatus()) {
            case 0: tvDetailStatus.setText("待付款");
                break;
            case 1: tvDetailStatus.setText("待审核");
                break;
            case 2: tvDetailStatus.setText("已完成");
                break;
            case 3: tvDetailStatus.setText("已关闭");
                break;
        }
        tvDetailId.setText("订单号：" + entity.getData().getOrder_sn());
        tvDetailTime.setText("下单时间：" + entity.getData().getCreated_at());
        mAdapter.setNewData(entity.getData().getOrder_goods_list());
        // Freight and total show the server's strings as given, with only a sign and currency
        // symbol added in front.
        tvDetailFreightMsg.setText("+ ¥" + entity.getData().getShipment_fee());
        // The discount is goods_amount plus freight minus amount, parsed from strings, to two
        // decimals. For example, "100.00", "10.00" and "95.50" give "- ¥14.50". A non-numeric
        // value throws NumberFormatException.
        tvDetailDiscountMsg.setText("- ¥" + String.format("%.2f", Double.parseDouble(entity.getData().getGoods_amount())
                + Double.parseDouble(entity.getData().getShipment_fee()) - Double.parseDouble(entity.getData().getAmount())));
        tvDetailAmountMsg.setText("¥" + entity.getData().getAmount());
        // Exactly one payment panel ends up visible: type 0 shows the phone panel, 1 the bank
        // panel, and any other value the Alipay panel.
        if (entity.getData().getPayee_type() == 0) {
            rlAccountBank.setVisibility(View.GONE);
            rlAccountAlipay.setVisibility(View.GONE);
            rlAccountNopay.setVisibility(View.VISIBLE);
            // A later loadData sets this listener again and replaces the old one, so the dialog
            // uses the latest entity's phone number.
            tvNopayPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the phone shows a confirm dialog with the payee's number; the
                    // negative button has no listener, and only the positive one dials.
                    new CircleDialog.Builder()
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    params.radius = 3;
                                }
                            })
                            .setTitle("提示")
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.textColor = getResources().getColor(R.color.app_color_text_1);
                                    params.textSize = 18;
                                    params.padding = new int[]{60, 60, 60, 0};
                                }
                            })
                            .setWidth((float) 0.8)
                            .setText("你确定要给" + entity.getData().getPayee_mobile() + "拨打电话么？")
                            .configText(new ConfigText() {
                                @Override
                                public void onConfig(TextParams params) {
                                    params.textColor = getResources().getColor(R.color.app_color_text_1);
                                    params.padding = new int[]{60, 60, 60, 60};
                                }
                            })
                            .setNegative("取消", null).configNegative(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = getResources().getColor(R.color.app_color_text_3);
                            params.height = 132;
                        }
                    })
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Concatenating with an empty string turns whatever type
                                    // getPayee_mobile returns into a String.
                                    diallPhone("" + entity.getData().getPayee_mobile());
                                }
                            }).configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = getResources().getColor(R.color.app_color_brand);
                            params.height = 132;
                        }
                    })
                            .show(getSupportFragmentManager());
                }
            });
        } else if (entity.getData().getPayee_type() == 1) {
            rlAccountBank.setVisibility(View.VISIBLE);
            rlAccountAlipay.setVisibility(View.GONE);
            rlAccountNopay.setVisibility(View.GONE);
            // The bank panel reads four fields from getPayee_bank(), so payee type 1 relies on
            // that object being non-null.
            tvBankBankMsg.setText(entity.getData().getPayee_bank().getBank());
            tvBankAddressMsg.setText(entity.getData().getPayee_bank().getBank_address());
            tvBankCompanyMsg.setText(entity.getData().getPayee_bank().getName());
            tvBankCardMsg.setText(entity.getData().getPayee_bank().getAccount());
        } else {
            rlAccountBank.setVisibility(View.GONE);
            rlAccountAlipay.setVisibility(View.VISIBLE);
            rlAccountNopay.setVisibility(View.GONE);
            // The Alipay branch likewise relies on getPayee_alipay() being non-null.
            tvAlipayNameMsg.setText(entity.getData().getPayee_alipay().getAli_name());
            tvAlipayAccountMsg.setText(entity.getData().getPayee_alipay().getAli_account());
        }
        // Reached only when the entity was non-null and every view above was filled.
        showSuccess();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so the
     * user still confirms there; the number gets a tel: prefix to form the URI.
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
