/*
 * Order confirmation screen. launch puts the purchase mode, a cart JSON, a single goods id and a
 * quantity into the Intent, and bindData reads them back to ask the presenter for a quote, either
 * by id and quantity or by the JSON. The presenter answers through getConfirm, which fills the
 * goods list, the totals and one payee panel, and also stores goods id and quantity pairs in
 * postList and the payee phone in superPhone. The submit button sends postList as JSON. The reply
 * comes back through postConfirm, which picks a status from the response code, opens
 * ConfirmStatusActivity with it and closes this screen.
 */
package com.obnevia.dimmo.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.StockClearEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.market.adapter.ConfirmGoodsAdapter;
import com.obnevia.dimmo.ui.market.contract.ConfirmContract;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmRequest;
import com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.market.presenter.ConfirmPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description: 订单确认页
 */
public class ConfirmActivity extends BaseActivity<ConfirmPresenter> implements ConfirmContract.View {

    /**
     * Every caller sets all four extras even though each mode reads only some of them: type 1 uses
     * confirmGoodsId and confirmQuantity, and any other type uses the purchase JSON.
     */
    public static void launch(Activity activity, int type, String purchase, int confirmGoodsId, int confirmQuantity) {
        Intent intent = new Intent(activity, ConfirmActivity.class);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_TYPE, type);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_JSON, purchase);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_ID, confirmGoodsId);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_QUANTITY, confirmQuantity);
        activity.startActivity(intent);
    }

    @BindView(R.id.tb_confirm)
    TranslucentToolBar tbConfirm;
    @BindView(R.id.rv_confirm)
    PowerfulRecyclerView rvConfirm;
    @BindView(R.id.rl_account_nopay)
    RelativeLayout rlAccountNopay;
    @BindView(R.id.rl_account_bank)
    RelativeLayout rlAccountBank;
    @BindView(R.id.rl_account_alipay)
    RelativeLayout rlAccountAlipay;
    @BindView(R.id.rl_confirm_account)
    RelativeLayout rlConfirmAccount;
    @BindView(R.id.rl_confirm_storage)
    RelativeLayout rlConfirmStorage;
    @BindView(R.id.tv_bank_bank_msg)
    TextView tvBankBankMsg;
    @BindView(R.id.tv_bank_address_msg)
    TextView tvBankAddressMsg;
    @BindView(R.id.tv_bank_company_msg)
    TextView tvBankCompanyMsg;
    @BindView(R.id.tv_bank_card_msg)
    TextView tvBankCardMsg;
    @BindView(R.id.tv_alipay_name_msg)
    TextView tvAlipayNameMsg;
    @BindView(R.id.tv_alipay_account_msg)
    TextView tvAlipayAccountMsg;
    @BindView(R.id.tv_amount_freight_msg)
    TextView tvAmountFreightMsg;
    @BindView(R.id.tv_amount_discounts_msg)
    TextView tvAmountDiscountsMsg;
    @BindView(R.id.tv_amount_amount_msg)
    TextView tvAmountAmountMsg;
    @BindView(R.id.tv_confirm_action)
    TextView tvConfirmAction;
    @BindView(R.id.tv_confirm_amount)
    TextView tvConfirmAmount;
    @BindView(R.id.tv_storage_title)
    TextView tvStorageTitle;
    @BindView(R.id.tv_storage_message)
    TextView tvStorageMessage;

    /**
     * Purchase mode from the Intent, 1 when the extra is missing. In bindData, 1 selects the
     * single-item quote; in onViewClicked, 0 selects the "gwc" order tag and any other value
     * selects "ljgm".
     */
    private int confirmType;
    private int confirmId;       //单个购买商品id
    private int confirmQuantity; //单个购买商品数量
    /**
     * Cart payload passed unchanged to the presenter when confirmType is not 1. It is null if the
     * extra was not set.
     */
    private String confirmJson;
    /**
     * Payee phone taken from the last successful quote. It stays null until then and is used by
     * the dial dialog and by status 2 in postConfirm.
     */
    private String superPhone;

    /**
     * Adapter over goodsList, which getConfirm later replaces through setNewData.
     */
    private ConfirmGoodsAdapter goodsAdapter;
    private List<ConfirmEntity.DataBean.CartsBean> goodsList;
    /**
     * Goods id and quantity pairs gathered from successful quotes. Once a quote has loaded, this
     * list becomes the body of the order request.
     */
    private List<ConfirmRequest> postList;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on the application component and injects this activity;
        // mPresenter stays unset until this has run.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(true);
        // Only the left icon has an action, which closes the screen. The right click is left
        // empty.
        tbConfirm.setAllData("订单确认", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                ConfirmActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        // The lists and adapter must exist before getConfirm runs, because it appends to postList
        // and updates the adapter.
        postList = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsAdapter = new ConfirmGoodsAdapter(ConfirmActivity.this, R.layout.item_order_child, goodsList);
        rvConfirm.setLayoutManager(new LinearLayoutManager(this));
        rvConfirm.setAdapter(goodsAdapter);
    }

    @Override
    public void bindData() {
        // With no Intent or no extras the method returns early and no quote is requested.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Missing extras fall back to type 1, id 0 and quantity 0, while confirmJson falls
            // back to null.
            confirmType = getIntent().getIntExtra(DimmoConstants.KEY_CONFIRM_TYPE, 1);
            confirmId = getIntent().getIntExtra(DimmoConstants.KEY_CONFIRM_ID, 0);
            confirmQuantity = getIntent().getIntExtra(DimmoConstants.KEY_CONFIRM_QUANTITY, 0);
            confirmJson = getIntent().getStringExtra(DimmoConstants.KEY_CONFIRM_JSON);
        } else {
            return;
        }

        // Example: launch(a, 1, null, 42, 3) leads to getConfirm(42, 3), and launch(a, 0, json, 0,
        // 0) leads to getConfirm(json).
        if (confirmType == 1) {
            //立即购买
            mPresenter.getConfirm(confirmId, confirmQuantity);
        } else {
            //购物车下单
            mPresenter.getConfirm(confirmJson);
            Logger.e(confirmJson);
        }
    }

    @Override
    public void onRetry() {
        // Shows the loading state, then repeats the Intent read and the quote request.
        showLoading();
        bindData();
    }

    @OnClick({R.id.tv_nopay_phone, R.id.tv_confirm_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nopay_phone:
                // Asks for confirmation before dialling superPhone. Only the positive button acts,
                // and it passes the number to diallPhone; the negative button has no listener.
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
                        .setWidth(0.8f)
                        .setText("你确定要给" + superPhone + "拨打电话么？")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_text_1);
                                params.padding = new int[]{60, 60, 60, 60};
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                //取消按钮字体颜色
                                params.textColor = getResources().getColor(R.color.app_color_text_3);
                                params.height = 132;
                            }
                        })
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                diallPhone(superPhone);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_brand);
                                params.height = 132;
                            }
                        })
                        .show(getSupportFragmentManager());
                break;

            case R.id.tv_confirm_action:
                // Turns the gathered pairs into one JSON array for the order request. toArray
                // reuses the one-slot array only when postList has at most one element, so an
                // empty list serialises as [null].
                ConfirmRequest[] confirmRequestList = postList.toArray(new ConfirmRequest[1]);
                // The payment method is always "offline", and only the order tag depends on
                // confirmType.
                if (confirmType == 0) {
                    mPresenter.postConfirm(new Gson().toJson(confirmRequestList), "offline", "gwc");
                } else {
                    mPresenter.postConfirm(new Gson().toJson(confirmRequestList), "offline", "ljgm");
                }
                break;

            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in but does not place the call, so
     * the user still has to start it.
     */
    public void diallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }

    /**
     * Presenter callback for the quote. Null means the request failed, and code 0 is the only
     * success value; any other code also shows the failure state.
     */
    @Override
    public void getConfirm(ConfirmEntity entity) {
        if (entity == null) {
            showFaild();
        } else {
            if (entity.getCode() == 0) {
                showSuccess();
                // Records each cart line's goods id and quantity in cart order. This list is
                // exactly what the submit button sends.
                for (int i = 0; i < entity.getData().getCarts().size(); i++) {
                    postList.add(new ConfirmRequest(entity.getData().getCarts().get(i).getGoods_id(), entity.getData().getCarts().get(i).getQuantity()));
                }
                // Concatenation converts the payee mobile to text, whatever type getPayee_mobile
                // returns.
                superPhone = "" + entity.getData().getPayee_mobile();
                goodsAdapter.setNewData(entity.getData().getCarts());

                // Example: freight 10, discount 5 and amount 105 show as "+ ¥10", "- ¥5" and
                // "¥105". The amount appears both in the summary and next to the action button.
                tvAmountFreightMsg.setText("+ ¥" + entity.getData().getTotal_shipment_charges());
                tvAmountDiscountsMsg.setText("- ¥" + entity.getData().getTotal_discount());
                tvAmountAmountMsg.setText("¥" + entity.getData().getAmount());
                tvConfirmAmount.setText("¥" + entity.getData().getAmount());

                // payee_type picks one of three panels and hides the other two: 0 shows the panel
                // with the phone link, 1 the bank details, and any other value the Alipay details.
                if (entity.getData().getPayee_type() == 0) {
                    rlAccountBank.setVisibility(View.GONE);
                    rlAccountAlipay.setVisibility(View.GONE);
                    rlAccountNopay.setVisibility(View.VISIBLE);
                } else if (entity.getData().getPayee_type() == 1) {
                    //银行卡支付
                    rlAccountBank.setVisibility(View.VISIBLE);
                    rlAccountAlipay.setVisibility(View.GONE);
                    rlAccountNopay.setVisibility(View.GONE);
                    // When payee_type is 1, payee_bank must be present, because all four fields
                    // are read from it without a null check.
                    tvBankBankMsg.setText(entity.getData().getPayee_bank().getBank());
                    tvBankAddressMsg.setText(entity.getData().getPayee_bank().getBank_address());
                    tvBankCompanyMsg.setText(entity.getData().getPayee_bank().getName());
                    tvBankCardMsg.setText(entity.getData().getPayee_bank().getAccount());
                } else {
                    //支付宝支付
                    rlAccountBank.setVisibility(View.GONE);
                    rlAccountAlipay.setVisibility(View.VISIBLE);
                    rlAccountNopay.setVisibility(View.GONE);
                    // In this branch payee_alipay must be present, because both fields are read
                    // from it directly.
                    tvAlipayNameMsg.setText(entity.getData().getPayee_alipay().getAli_name());
                    tvAlipayAccountMsg.setText(entity.getData().getPayee_alipay().getAli_account());
                }
            } else {
                showFaild();
            }
        }
    }

    /**
     * Reply to the order submit. Null shows a short toast. Codes 0, 306, 307 and 308 open
     * ConfirmStatusActivity with status 0 to 3 and close this screen, and any other code leaves
     * the screen open without a message.
     */
    @Override
    public void postConfirm(ConfirmSuccessEntity entity) {
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            switch (entity.getCode()) {
                case 0:
                    ConfirmStatusActivity.launch(ConfirmActivity.this, 0, "", entity);
                    // Only the success case posts StockClearEvent(true) on the default EventBus.
                    EventBus.getDefault().post(new StockClearEvent(true));
                    ConfirmActivity.this.finish();
                    break;

                case 306:
                    ConfirmStatusActivity.launch(ConfirmActivity.this, 1, "", entity);
                    ConfirmActivity.this.finish();
                    break;

                case 307:
                    // Status 2 carries the payee phone as its text argument and status 3 carries
                    // the server message; statuses 0 and 1 pass an empty string.
                    ConfirmStatusActivity.launch(ConfirmActivity.this, 2, superPhone, entity);
                    ConfirmActivity.this.finish();
                    break;

                case 308:
                    ConfirmStatusActivity.launch(ConfirmActivity.this, 3, entity.getMessage(), entity);
                    ConfirmActivity.this.finish();
                    break;
            }
        }
    }
}
