/*
 * Shows the outcome of submitting an order and offers two follow-up actions that depend on that
 * outcome. launch packs a status type, a phone number and a ConfirmSuccessEntity into the Intent.
 * bindView reads them back into fields, and bindData then fills in the toolbar, image, title,
 * message and button labels for that status. Type 0 shows the success layout with the order number
 * and item count; types 1 to 3 share the failure layout and differ only in the right button.
 * onViewClicked dispatches on the clicked view and on the same stateType to open other screens,
 * post EventBus events, or ask for confirmation before opening the dialer.
 */
package com.obnevia.dimmo.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.event.MarketConfirmEvent;
import com.obnevia.dimmo.ui.apply.ApplyDealerActivity;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.order.DocumentActivity;
import com.obnevia.dimmo.ui.order.OrderActivity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class ConfirmStatusActivity extends BaseActivity {

    @BindView(R.id.tb_confirm_state)
    TranslucentToolBar tbConfirmState;
    @BindView(R.id.iv_state_image)
    ImageView ivStateImage;
    @BindView(R.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R.id.tv_state_message)
    TextView tvStateMessage;
    @BindView(R.id.tv_state_left)
    TextView tvStateLeft;
    @BindView(R.id.tv_state_right)
    TextView tvStateRight;
    @BindView(R.id.tv_order_id_msg)
    TextView tvOrderIdMsg;
    @BindView(R.id.tv_order_count_msg)
    TextView tvOrderCountMsg;
    @BindView(R.id.rl_confirm_order)
    RelativeLayout rlConfirmOrder;

    /**
     * Read once in bindView. A value outside 0–3 matches no case, so bindData leaves the views as
     * inflated and neither button does anything.
     */
    private int stateType;
    /**
     * Used only by type 2, both in the confirmation text and in the tel: URI passed to the dialer.
     */
    private String superPhone;
    /**
     * Every type reads its message; type 0 also reads its data for the order number, item count
     * and the id passed to DocumentActivity.
     */
    private ConfirmSuccessEntity orderInfo;

    /**
     * The entity is read back with getSerializableExtra, so it has to survive Serializable
     * round-tripping through the Intent. The caller's activity is both the Intent's context and
     * the one that starts the screen.
     */
    public static void launch(Activity activity, int type, String superPhone, ConfirmSuccessEntity orderInfo) {
        Intent intent = new Intent(activity, ConfirmStatusActivity.class);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_STATUS_TYPE, type);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_STATUS_PHONE, superPhone);
        intent.putExtra(DimmoConstants.KEY_CONFIRM_STATUS_INFO, orderInfo);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_state;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        stateType = getIntent().getIntExtra(DimmoConstants.KEY_CONFIRM_STATUS_TYPE, 0);
        superPhone = getIntent().getStringExtra(DimmoConstants.KEY_CONFIRM_STATUS_PHONE);
        orderInfo = (ConfirmSuccessEntity) getIntent().getSerializableExtra(DimmoConstants.KEY_CONFIRM_STATUS_INFO);
    }

    @Override
    public void bindData() {
        // Each case sets the same group of views, so a case that skipped one would leave the value
        // from the layout in place. Only case 0 shows the order block, and the failure cases
        // differ only in the right button's label, which onViewClicked matches case by case.
        switch (stateType) {
            case 0:
                //confirm success
                tbConfirmState.setAllData("提交订单", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                ImageLoaderUtils.LoadImage(this, R.drawable.img_confirm_success, ivStateImage);
                tvStateTitle.setText("订单提交成功");
                tvStateMessage.setText(orderInfo.getMessage());
                tvStateLeft.setText("查看订单");
                tvStateRight.setText("上传凭证");
                rlConfirmOrder.setVisibility(View.VISIBLE);
                // Concatenating with an empty string gives setText a String whatever type
                // getOrder_sn returns; a bare int would be treated as a string resource id.
                tvOrderIdMsg.setText("" + orderInfo.getData().getOrder_sn());
                // Wraps the item count in the label's prefix and suffix; for example, a goods_num
                // of 3 displays as 共3件.
                tvOrderCountMsg.setText("共" + orderInfo.getData().getGoods_num() + "件");
                break;
            case 1:
                //confirm failure
                tbConfirmState.setAllData("提交订单", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                ImageLoaderUtils.LoadImage(this, R.drawable.img_confirm_failure, ivStateImage);
                tvStateTitle.setText("订单提交失败");
                tvStateMessage.setText(orderInfo.getMessage());
                tvStateLeft.setText("返回首页");
                tvStateRight.setText("立即申请");
                // The failure layouts carry no order data, so the order block is removed from
                // layout entirely, not just made invisible.
                rlConfirmOrder.setVisibility(View.GONE);
                break;
            case 2:
                //confirm failure
                tbConfirmState.setAllData("提交订单", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                ImageLoaderUtils.LoadImage(this, R.drawable.img_confirm_failure, ivStateImage);
                tvStateTitle.setText("订单提交失败");
                tvStateMessage.setText(orderInfo.getMessage());
                tvStateLeft.setText("返回首页");
                // Type 2 differs from type 1 only in this label; onViewClicked turns it into the
                // phone call confirmation.
                tvStateRight.setText("联系辅导员");
                rlConfirmOrder.setVisibility(View.GONE);
                break;
            case 3:
                //confirm failure
                tbConfirmState.setAllData("提交订单", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                ImageLoaderUtils.LoadImage(this, R.drawable.img_confirm_failure, ivStateImage);
                tvStateTitle.setText("订单提交失败");
                tvStateMessage.setText(orderInfo.getMessage());
                tvStateLeft.setText("返回首页");
                // Type 3's right button sends the user back to keep ordering instead of applying
                // or calling.
                tvStateRight.setText("继续订货");
                rlConfirmOrder.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Bound to both state buttons. The outer switch picks the button by its id, and the inner
     * switch repeats the stateType choice made in bindData, so labels and actions have to be kept
     * in step when a type changes.
     */
    @OnClick({R.id.tv_state_left, R.id.tv_state_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state_left:
                switch (stateType) {
                    case 0:
                        //查看订单
                        OrderActivity.launch(this, 0, 1);
                        // Finishing after the launch means going back from the orders screen skips
                        // this result screen.
                        finish();
                        break;
                    case 1:
                    case 2:
                    case 3:
                        //返回首页
                        EventBus.getDefault().post(new MarketConfirmEvent(0, false));
                        EventBus.getDefault().post(new FragmentSelectEvent(0));
                        finish();
                        break;
                }
                break;
            case R.id.tv_state_right:
                switch (stateType) {
                    case 0:
                        //凭证上传
                        DocumentActivity.launch(this, orderInfo.getData().getId(), 1);
                        finish();
                        break;
                    case 1:
                        //立即申请
                        ApplyDealerActivity.launch(this, 1);
                        break;
                    case 2:
                        //拨打电话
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
                                        // The four padding values are applied to the title; the
                                        // text block below gets its own padding of 60 on every
                                        // side.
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
                                        params.textColor = getResources().getColor(R.color.app_color_text_3);
                                        params.height = 132;
                                    }
                                })
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // superPhone is read when the button is clicked, so it is
                                        // the value bindView loaded from the Intent.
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
                    case 3:
                        //继续订货
                        EventBus.getDefault().post(new MarketConfirmEvent(0, true));
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Opens the dialer with the given number.
     *
     * @param phoneNumber
     */
    public void diallPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }
}
