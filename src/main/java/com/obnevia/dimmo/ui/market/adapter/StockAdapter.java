/*
 * Shopping-cart list, built on a draggable adapter, that lets the user tick lines, step quantities
 * and delete lines. Every click handler in convert reports to one OnChangeSelectedListener, which
 * must be set through setOnChangeSelectedListener before any row is tapped, because the handlers
 * call it with no null check. Selection is changed on the item itself before the listener is
 * notified. Quantity clicks leave the item untouched and only pass the proposed value, so the
 * listener must update the data and rebind.
 */
package com.obnevia.dimmo.ui.market.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.StockEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class StockAdapter extends BaseItemDraggableAdapter<StockEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;
    /**
     * Single receiver for every row's selection, quantity and delete events; null until set.
     */
    private OnChangeSelectedListener onChangeSelectedListener;

    public StockAdapter(Activity context, @LayoutRes int layoutResId,
                        @Nullable List<StockEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockEntity.DataBeanX.DataBean item) {
        ImageLoaderUtils.LoadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_stock_icon));
        // The checkbox is set from the item at the end of the chain, so a recycled row never keeps
        // a previous item's tick.
        helper.setText(R.id.tv_stock_name, item.getGoods_title())
                .setText(R.id.tv_stock_price, "¥ " + item.getPrice())
                .setText(R.id.tv_stock_count, "" + item.getQuantity())
                .setOnClickListener(R.id.cb_stock_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item's selected flag is flipped first, then the listener gets the
                        // row's current adapter position, its quantity and the new state.
                        if (item.isSelected()) {
                            item.setSelected(false);
                            onChangeSelectedListener.onChangeSelected(helper.getAdapterPosition(),
                                    item.getQuantity(), false);
                        } else {
                            item.setSelected(true);
                            onChangeSelectedListener.onChangeSelected(helper.getAdapterPosition(),
                                    item.getQuantity(), true);
                        }
                    }
                }).setOnClickListener(R.id.tv_stock_decrease, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity is kept between 1 and 999. Decrease is ignored at 1; otherwise the
                // listener gets the lowered value with type 0, so at 5 it receives 4.
                if (item.getQuantity() == 1) return;
                onChangeSelectedListener.onChangeQuantity(helper.getAdapterPosition(),
                        item.getQuantity() - 1, 0);
            }
        }).setOnClickListener(R.id.tv_stock_increase, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 999 increase is ignored; otherwise at 5 the listener receives 6 with type 1.
                if (item.getQuantity() == 999) return;
                onChangeSelectedListener.onChangeQuantity(helper.getAdapterPosition(),
                        item.getQuantity() + 1, 1);
            }
        }).setOnClickListener(R.id.btn_stock_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeSelectedListener.onDelectSelected(helper.getAdapterPosition());
            }
        }).setChecked(R.id.cb_stock_select, item.isSelected());

        // The stepper backgrounds follow the limits. At 1 the decrease control gets the normal
        // drawable, at 999 the increase control does, and between them both get the press
        // drawable.
        TextView tvStockDecrease = helper.getView(R.id.tv_stock_decrease);
        TextView tvStockIncrease = helper.getView(R.id.tv_stock_increase);

        if (item.getQuantity() == 1) {
            tvStockDecrease.setBackgroundResource(R.drawable.img_decrease_normal);
            tvStockIncrease.setBackgroundResource(R.drawable.img_increase_press);
        } else if (item.getQuantity() == 999) {
            tvStockDecrease.setBackgroundResource(R.drawable.img_decrease_press);
            tvStockIncrease.setBackgroundResource(R.drawable.img_increase_normal);
        } else {
            tvStockDecrease.setBackgroundResource(R.drawable.img_decrease_press);
            tvStockIncrease.setBackgroundResource(R.drawable.img_increase_press);
        }
    }

    public void setOnChangeSelectedListener(OnChangeSelectedListener onChangeSelectedListener) {
        this.onChangeSelectedListener = onChangeSelectedListener;
    }

    public interface OnChangeSelectedListener {
        void onChangeSelected(int position, int quantity, boolean selected);

        void onDelectSelected(int position);

        // type 0 : quantity--, type 1 : quantity++
        void onChangeQuantity(int position, int quantity, int type);

    }

}
