/*
 * Binds each view field of OrderDetailActivity by id through ButterKnife and nulls them all on
 * unbind. The constructor first lets the base binding bind its own views, then looks up the 23
 * fields below from the same root. unbind clears this class's fields before calling the base
 * unbind, the reverse of the construction order.
 */
package com.obnevia.dimmo.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Without an explicit root, the lookups search the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // The base binding runs before these lookups, so the base fields are ready first.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent from the root or the view has another type,
        // naming the quoted field in the message, so every id here must exist in the content
        // layout.
        target.tbOrderDetail = Utils.findRequiredViewAsType(source, R.id.tb_order_detail, "field 'tbOrderDetail'", TranslucentToolBar.class);
        target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
        target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
        target.tvDetailId = Utils.findRequiredViewAsType(source, R.id.tv_detail_id, "field 'tvDetailId'", TextView.class);
        target.rlDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_detail_top, "field 'rlDetailTop'", RelativeLayout.class);
        // The goods list; bindView gives it a layout manager and the adapter.
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", PowerfulRecyclerView.class);
        target.tvDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_detail_discount, "field 'tvDetailDiscount'", TextView.class);
        target.tvDetailDiscountMsg = Utils.findRequiredViewAsType(source, R.id.tv_detail_discount_msg, "field 'tvDetailDiscountMsg'", TextView.class);
        target.tvDetailFreight = Utils.findRequiredViewAsType(source, R.id.tv_detail_freight, "field 'tvDetailFreight'", TextView.class);
        target.tvDetailFreightMsg = Utils.findRequiredViewAsType(source, R.id.tv_detail_freight_msg, "field 'tvDetailFreightMsg'", TextView.class);
        target.tvDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_amount, "field 'tvDetailAmount'", TextView.class);
        target.tvDetailAmountMsg = Utils.findRequiredViewAsType(source, R.id.tv_detail_amount_msg, "field 'tvDetailAmountMsg'", TextView.class);
        target.rlOrderBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'rlOrderBottom'", RelativeLayout.class);
        target.tvBankBankMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_bank_msg, "field 'tvBankBankMsg'", TextView.class);
        target.tvBankAddressMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_address_msg, "field 'tvBankAddressMsg'", TextView.class);
        target.tvBankCompanyMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_company_msg, "field 'tvBankCompanyMsg'", TextView.class);
        target.tvBankCardMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_msg, "field 'tvBankCardMsg'", TextView.class);
        // The bank, Alipay and phone panels; loadData shows one and hides the other two according
        // to the payee type.
        target.rlAccountBank = Utils.findRequiredViewAsType(source, R.id.rl_account_bank, "field 'rlAccountBank'", RelativeLayout.class);
        target.tvAlipayNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name_msg, "field 'tvAlipayNameMsg'", TextView.class);
        target.tvAlipayAccountMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account_msg, "field 'tvAlipayAccountMsg'", TextView.class);
        target.rlAccountAlipay = Utils.findRequiredViewAsType(source, R.id.rl_account_alipay, "field 'rlAccountAlipay'", RelativeLayout.class);
        // loadData attaches the dial-confirm click listener to this view.
        target.tvNopayPhone = Utils.findRequiredViewAsType(source, R.id.tv_nopay_phone, "field 'tvNopayPhone'", TextView.class);
        target.rlAccountNopay = Utils.findRequiredViewAsType(source, R.id.rl_account_nopay, "field 'rlAccountNopay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so the binding holds no reference to the activity
        // afterward.
        this.target = null;

        target.tbOrderDetail = null;
        target.tvDetailStatus = null;
        target.tvDetailTime = null;
        target.tvDetailId = null;
        target.rlDetailTop = null;
        target.rvDetail = null;
        target.tvDetailDiscount = null;
        target.tvDetailDiscountMsg = null;
        target.tvDetailFreight = null;
        target.tvDetailFreightMsg = null;
        target.tvDetailAmount = null;
        target.tvDetailAmountMsg = null;
        target.rlOrderBottom = null;
        target.tvBankBankMsg = null;
        target.tvBankAddressMsg = null;
        target.tvBankCompanyMsg = null;
        target.tvBankCardMsg = null;
        target.rlAccountBank = null;
        target.tvAlipayNameMsg = null;
        target.tvAlipayAccountMsg = null;
        target.rlAccountAlipay = null;
        target.tvNopayPhone = null;
        target.rlAccountNopay = null;

        // Base fields are cleared last, after this class's own.
        super.unbind();
    }
}
