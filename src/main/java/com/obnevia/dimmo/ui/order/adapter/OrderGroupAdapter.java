/*
 * Renders each order of an order list as a card with its creation time, "¥"-prefixed amount, a
 * status label and up to two action buttons, then nests an OrderChildAdapter that lists its goods.
 * The orderType fixed at construction decides whether the orderer's nickname is shown and which
 * buttons a status enables. Button taps reach the host as child clicks of this adapter. Tapping
 * any goods row opens OrderDetailActivity for that order.
 */
package com.obnevia.dimmo.ui.order.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.order.OrderDetailActivity;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;

import java.util.List;

public class OrderGroupAdapter extends BaseQuickAdapter<OrderEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;
    /**
     * Replaced on every convert call, so after binding it refers only to the child adapter of the
     * most recently bound row.
     */
    private OrderChildAdapter mAdapter;
    private RecyclerView mRecycler;
    /**
     * Set by the caller. A value of 0 selects one set of texts and buttons; other values select
     * the rest, as the branches below show.
     */
    private int orderType;

    public OrderGroupAdapter(Activity mContext, @LayoutRes int layoutResId,
                             @Nullable List<OrderEntity.DataBeanX.DataBean> data, int orderType) {
        super(layoutResId, data);

        this.mContext = mContext;
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_order_time, item.getCreated_at())
                .setText(R.id.tv_order_amount, "¥" + item.getAmount());
        // With orderType 0 the freight line is blanked; otherwise it shows "订货人：" followed by the
        // order's nickname.
        if (orderType == 0) {
            helper.setText(R.id.tv_order_freight, "");
        } else {
            helper.setText(R.id.tv_order_freight, "订货人：" + item.getNickname());
        }
        // Statuses 0 to 3 each set a label. Any other value leaves the status text and both
        // buttons as the recycled row last had them.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_order_status, "待支付");
                // Only orderType 0 shows both buttons for status 0. The right one reads "上传凭证"
                // when getIs_return() is 0 and "重新上传" otherwise, and both are registered so the
                // host's child-click listener receives their taps.
                if (orderType == 0) {
                    helper.setGone(R.id.tv_order_button_right, true)
                            .setGone(R.id.tv_order_button_left, true)
                            .setText(R.id.tv_order_button_right, item.getIs_return() == 0 ? "上传凭证" : "重新上传")
                            .setText(R.id.tv_order_button_left, "取消订单")
                            .addOnClickListener(R.id.tv_order_button_right)
                            .addOnClickListener(R.id.tv_order_button_left);
                } else {
                    helper.setGone(R.id.tv_order_button_right, false)
                            .setGone(R.id.tv_order_button_left, false);
                }
                break;
            case 1:
                helper.setText(R.id.tv_order_status, "待审核");
                // This check is for exactly 1, unlike the orderType 0 check above. An orderType of
                // 2 therefore shows the nickname but hides both buttons for status 1.
                if (orderType == 1) {
                    helper.setGone(R.id.tv_order_button_right, true)
                            .setGone(R.id.tv_order_button_left, false)
                            .setText(R.id.tv_order_button_right, "审核订单")
                            .addOnClickListener(R.id.tv_order_button_right);
                } else {
                    helper.setGone(R.id.tv_order_button_right, false)
                            .setGone(R.id.tv_order_button_left, false);
                }
                break;
            // Statuses 2 and 3 hide both buttons whatever the orderType.
            case 2:
                helper.setText(R.id.tv_order_status, "已完成")
                        .setGone(R.id.tv_order_button_right, false)
                        .setGone(R.id.tv_order_button_left, false);
                break;
            case 3:
                helper.setText(R.id.tv_order_status, "已关闭")
                        .setGone(R.id.tv_order_button_right, false)
                        .setGone(R.id.tv_order_button_left, false);
                break;
        }

        // A new child adapter is built on each bind, so the nested list always holds this row's
        // goods even when the row view is recycled.
        mAdapter = new OrderChildAdapter(mContext, R.layout.item_order_child, item.getOrder_goods_list());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures the row's order, so tapping any goods line opens the
                // detail screen for the order's id, not for the goods item.
                OrderDetailActivity.launch(mContext, item.getId());
            }
        });
        mRecycler = helper.getView(R.id.rv_order_list);
        // The layout manager is set again on every bind before the adapter is attached.
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
    }
}
