/*
 * Shows the result of a submitted order. launch packs an order record into the intent, and
 * bindData reads it back to fill in the order number and item count. Either bottom button posts
 * StoreConfirmEvent(true) and then closes the screen; the right button also opens TakeActivity
 * with 1. The toolbar's back icon closes the screen without posting the event.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.event.StoreConfirmEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class ConfirmSuccessActivity extends BaseActivity {
    @BindView(R.id.tb_confirm_success)
    TranslucentToolBar tbConfirmSuccess;
    @BindView(R.id.tv_order_id_msg)
    TextView tvOrderIdMsg;
    @BindView(R.id.tv_order_count_msg)
    TextView tvOrderCountMsg;
    /**
     * Filled from the intent in bindData, and null until then.
     */
    private ConfirmSuccessEntity.DataBean orderInfo;

    public static void launch(Activity activity, ConfirmSuccessEntity.DataBean orderInfo) {
        Intent intent = new Intent(activity, ConfirmSuccessActivity.class);
        // The record is stored under KEY_ORDER_INFO, which is the same key bindData reads it back
        // with as a Serializable extra.
        intent.putExtra(DimmoConstants.KEY_ORDER_INFO, orderInfo);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_confirm_success;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // Sets the title string, a back icon on the left, and no right-hand text, icon or image.
        // Only the left click does anything.
        tbConfirmSuccess.setAllData(
                "提交成功",
                R.drawable.ic_back_black,
                null,
                0,
                null,
                new ToolBarClickListener() {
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
        // If the activity was started without extras, the two text views keep whatever the layout
        // gave them.
        if (getIntent() == null || getIntent().getExtras() == null)
            return;

        orderInfo = (ConfirmSuccessEntity.DataBean) getIntent().getSerializableExtra(DimmoConstants.KEY_ORDER_INFO);
        // Concatenating with "" hands setText a string whatever the type of the order number; an
        // int passed directly would be read as a resource id.
        tvOrderIdMsg.setText(orderInfo.getOrder_sn() + "");
        // For example, with a goods_num of 3 the text reads "共3件".
        tvOrderCountMsg.setText("共" + orderInfo.getGoods_num() + "件");
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.tv_success_left, R.id.tv_success_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_success_left:
                // The event is posted before finish so that subscribers such as DeliveryActivity
                // reload their lists while this screen closes.
                EventBus.getDefault().post(new StoreConfirmEvent(true));
                finish();
                break;
            case R.id.tv_success_right:
                EventBus.getDefault().post(new StoreConfirmEvent(true));
                TakeActivity.launch(this, 1);
                finish();
                break;
        }
    }
}
