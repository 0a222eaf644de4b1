/*
 * Binds each pickup order group to a list row: its creation time, total goods count and a status
 * label, plus two action buttons whose visibility and text depend on the status code. Each bind
 * builds a nested child adapter over that order's goods and attaches it to the row's inner
 * RecyclerView with a vertical linear layout. Tapping any goods item opens the detail screen for
 * the group's order id. The buttons shown for status 21 are registered as child clicks, so the
 * host must set a child click listener on this adapter to act on them.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.TakeDetailActivity;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;

import java.util.List;

/**
 * 发货和收货订单组 Adapter
 */
public class TakeGroupAdapter extends BaseQuickAdapter<TakeEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers only to the child adapter of the row bound most
     * recently.
     */
    private TakeChildAdapter mAdapter;
    /**
     * Activity that supplies colors, backs the nested lists' layout managers and is passed to the
     * detail screen launch.
     */
    private Activity mContext;
    private RecyclerView mRecycler;

    /**
     * layoutResId is the group row layout, and data may be null as the annotation allows.
     */
    public TakeGroupAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<TakeEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TakeEntity.DataBeanX.DataBean item) {

        // 设置时间
        helper.setText(R.id.tv_order_time, item.getCreated_at())
                .setText(R.id.tv_order_label, "商品总计：")
                .setTextColor(R.id.tv_order_amount, mContext.getResources().getColor(R.color.app_color_text_2))
                .setText(R.id.tv_order_amount, item.getGoods_num() + "件");

        // 设置按钮
        switch (item.getStatus()) {
            // setGone with false hides a view, so an order awaiting shipment shows no action
            // buttons.
            case 2:
                // 待发货
                helper.setText(R.id.tv_order_status, "待发货")
                        .setGone(R.id.tv_order_button_right, false)
                        .setGone(R.id.tv_order_button_left, false);
                break;
            // Both buttons are shown and registered as child clicks: the right one confirms
            // receipt and the left one shows logistics. Their handling lives in the child click
            // listener the host registers.
            case 21:
                // 待收货
                helper.setText(R.id.tv_order_status, "待收货")
                        .setGone(R.id.tv_order_button_right, true)
                        .setGone(R.id.tv_order_button_left, true)
                        .setText(R.id.tv_order_button_right, "确认收货")
                        .addOnClickListener(R.id.tv_order_button_right)
                        .setText(R.id.tv_order_button_left, "查看物流")
                        .addOnClickListener(R.id.tv_order_button_left);
                break;
            // A signed-for order needs no further action, so both buttons are hidden again, which
            // also clears buttons left over from a recycled row.
            case 22:
                // 已签收
                helper.setText(R.id.tv_order_status, "已签收")
                        .setGone(R.id.tv_order_button_right, false)
                        .setGone(R.id.tv_order_button_left, false);
                break;
        }

        // A new child adapter per bind keeps each row's goods separate, and the final item lets
        // the click listener below capture this row's order.
        mAdapter = new TakeChildAdapter(mContext, R.layout.item_order_child, item.getOrder_goods());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every goods item in the row opens the same order detail, whatever its position.
                TakeDetailActivity.launch(mContext, item.getId());
            }
        });

        mRecycler = helper.getView(R.id.rv_order_list);
        // A fresh layout manager is set on each bind, replacing whatever a recycled row's inner
        // list had before.
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
    }
}
