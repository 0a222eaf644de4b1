/*
 * Binds each address record to one list row: recipient name, phone, a single address line and a
 * default-address checkbox. BaseQuickAdapter calls convert once per row it shows. The edit, delete
 * and checkbox clicks registered there go back to the host through the adapter's item-child click
 * callback.
 */
package com.obnevia.dimmo.ui.mine.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity.DataBeanX.DataBean, BaseViewHolder> {
    private Activity mContext;

    public AddressAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<AddressEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBeanX.DataBean item) {
        // The address line joins province, city, district and street with no separator, so "P" +
        // "C" + "D" + "street" shows as "PCDstreet". The box is checked only when is_default
        // equals 1.
        helper.setText(R.id.tv_address_name, item.getConsignee())
                .setText(R.id.tv_address_phone, item.getMobile())
                .setText(R.id.tv_address_message, item.getProvince_name() + item.getCity_name() + item.getDistrict_name() + item.getAddress())
                .setChecked(R.id.cb_address_select, item.getIs_default() == 1)
                .addOnClickListener(R.id.iv_address_edit)
                .addOnClickListener(R.id.iv_address_delete)
                .addOnClickListener(R.id.cb_address_select);
    }
}
