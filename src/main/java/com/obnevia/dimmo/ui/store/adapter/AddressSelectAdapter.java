/*
 * Binds each saved address to a selectable row showing name, phone, a checkbox for the selected
 * state and the full address text. Taps on the row area and the edit icon are reported as
 * item-child clicks to whoever listens on the adapter.
 */
package com.obnevia.dimmo.ui.store.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.widget.LabelTextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectAdapter extends BaseQuickAdapter<AddressEntity.DataBeanX.DataBean, BaseViewHolder> {
    private Activity mContext;

    public AddressSelectAdapter(Activity mContext, @LayoutRes int layoutResId,
                                @Nullable List<AddressEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBeanX.DataBean item) {
        // The checkbox is set from item.isSelected() on every bind, so a recycled row shows the
        // bound item's state, not the previous one.
        helper.setText(R.id.tv_address_name, item.getConsignee())
                .setText(R.id.tv_address_phone, item.getMobile())
                .addOnClickListener(R.id.rl_address_select)
                .setChecked(R.id.cb_address_select, item.isSelected())
                .addOnClickListener(R.id.iv_address_edit);
        // the default address gets a label in front of its text
        if(item.getIs_default() == 0) {
            // Non-default addresses (is_default 0) get province, city, district and street joined
            // with no separator.
            helper.setText(R.id.tv_address_message, item.getProvince_name() + item.getCity_name() + item.getDistrict_name() + item.getAddress());
        }else {
            LabelTextView labelTextView = helper.getView(R.id.tv_address_message);
            List<String> mStrings = new ArrayList<>();
            mStrings.add("默认");
            // Any nonzero is_default takes this path; the label list holds one fixed string, drawn
            // before the same joined address.
            labelTextView.setContentAndLabel(item.getProvince_name() + item.getCity_name() + item.getDistrict_name() + item.getAddress(), mStrings);
        }
    }
}
