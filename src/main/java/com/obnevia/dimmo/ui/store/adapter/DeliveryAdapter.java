/*
 * Lists goods for pickup with a select checkbox and a quantity stepper bounded by 1 and the item's
 * stock. Each change writes the new value into the bound item first and then calls the registered
 * OnChangeSelectedListener with the adapter position, so the host can recompute from the items.
 * Stepper clicks also redraw every row. The listener is called with no null check, so
 * setOnChangSelectedListener must run before the user can touch a row.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;

import java.util.List;

public class DeliveryAdapter extends BaseQuickAdapter<StoreEntity.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Receives selection and quantity events for every row; set through
     * setOnChangSelectedListener.
     */
    private OnChangeSelectedListener onChangeSelectedListener;
    private Activity mContext;

    public DeliveryAdapter(Activity mContext, @LayoutRes int layoutResId,
                           @Nullable List<StoreEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity.DataBeanX.DataBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_delivery_icon));
        helper.setText(R.id.tv_delivery_name, item.getTitle())
                .setText(R.id.tv_delivery_brand, "品牌：" + item.getBrand())
                .setText(R.id.tv_delivery_store, "库存：" + item.getStock())
                .setOnCheckedChangeListener(R.id.cb_delivery_select, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The item is updated before the listener runs, so the host sees the new
                        // selection when it is notified.
                        item.setSelected(isChecked);
                        onChangeSelectedListener.onChangeSelected(helper.getAdapterPosition(), isChecked);
                    }
                })
                .setOnClickListener(R.id.tv_delivery_decrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lower bound: at quantity 1 a tap leaves the value unchanged and shows a
                        // toast instead.
                        if (item.getQuantity() > 1) {
                            item.setQuantity(item.getQuantity() - 1);
                        } else {
                            ToastUtils.showShort(mContext, "提货数量不能小于1件");
                        }
                        // The listener is called even when the quantity did not change, with the
                        // item's current selection state.
                        onChangeSelectedListener.onChangeQuantity(helper.getAdapterPosition(), item.isSelected());
                        // Redraws all rows so the count text and the stepper backgrounds match the
                        // new quantity.
                        notifyDataSetChanged();
                    }
                })
                .setOnClickListener(R.id.tv_delivery_increase, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The upper bound is the stock: with stock 3 and quantity 3 a tap only
                        // shows a toast.
                        if (item.getQuantity() < item.getStock()) {
                            item.setQuantity(item.getQuantity() + 1);
                        } else {
                            ToastUtils.showShort(mContext, "提货数量不能大于库存");
                        }
                        onChangeSelectedListener.onChangeQuantity(helper.getAdapterPosition(), item.isSelected());
                        notifyDataSetChanged();
                    }
                })
                .setChecked(R.id.cb_delivery_select, item.isSelected())
                .setText(R.id.tv_delivery_count, item.getQuantity() + "");
        TextView tvDercease = helper.getView(R.id.tv_delivery_decrease);
        TextView tvIncrease = helper.getView(R.id.tv_delivery_increase);
        // Quantity 1 uses the normal decrease background and quantity equal to stock uses the
        // normal increase background; any value in between gives both buttons the pressed one.
        // With stock 1 the first branch wins, so increase keeps the pressed background.
        if (item.getQuantity() == 1) {
            tvDercease.setBackgroundResource(R.drawable.img_decrease_normal);
            tvIncrease.setBackgroundResource(R.drawable.img_increase_press);
        } else if (item.getQuantity() == item.getStock()) {
            tvDercease.setBackgroundResource(R.drawable.img_decrease_press);
            tvIncrease.setBackgroundResource(R.drawable.img_increase_normal);
        } else {
            tvDercease.setBackgroundResource(R.drawable.img_decrease_press);
            tvIncrease.setBackgroundResource(R.drawable.img_increase_press);
        }
    }

    public void setOnChangSelectedListener(OnChangeSelectedListener onChangeSelectedListener) {
        this.onChangeSelectedListener = onChangeSelectedListener;
    }

    public interface OnChangeSelectedListener {
        /**
         * i is the row's adapter position and isSelected is the item's selection after the change.
         */
        void onChangeSelected(int i, boolean isSelected);

        void onChangeQuantity(int i, boolean isSelected);
    }
}
