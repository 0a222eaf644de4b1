/*
 * Connects a ConfirmActivity to its layout. The constructor first lets the base binding run, then
 * looks up each required view by id and stores it in the matching activity field. Clicks on the
 * confirm action view and on the phone view are sent to the activity's one onViewClicked handler.
 * It keeps its own references to those two clickable views so that unbind can detach their
 * listeners. unbind must run once, after binding: it nulls every field it assigned, then delegates
 * to the base binding, and a second call throws.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell a repeated call from
     * the first one.
     */
    private ConfirmActivity target;

    /**
     * Held only so unbind can remove the click listeners later.
     */
    private View tvConfirmActionView;
    /**
     * The activity has no field for this view, so this is the only reference the binding keeps to
     * it.
     */
    private View tvNopayPhoneView;

    @UiThread
    public ConfirmActivity_ViewBinding(ConfirmActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // can be found; the content must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
        // The base binding handles whatever the base class binds, using the same target and root,
        // before this class fills its own fields.
        super(target, source);
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.tbConfirm = Utils.findRequiredViewAsType(source, R.id.tb_confirm, "field 'tbConfirm'", TranslucentToolBar.class);
        target.tvStorageTitle = Utils.findRequiredViewAsType(source, R.id.tv_storage_title, "field 'tvStorageTitle'", TextView.class);
        target.tvStorageMessage = Utils.findRequiredViewAsType(source, R.id.tv_storage_message, "field 'tvStorageMessage'", TextView.class);
        target.rlConfirmStorage = Utils.findRequiredViewAsType(source, R.id.rl_confirm_storage, "field 'rlConfirmStorage'", RelativeLayout.class);
        target.rvConfirm = Utils.findRequiredViewAsType(source, R.id.rv_confirm, "field 'rvConfirm'", PowerfulRecyclerView.class);
        target.tvAmountFreightMsg = Utils.findRequiredViewAsType(source, R.id.tv_amount_freight_msg, "field 'tvAmountFreightMsg'", TextView.class);
        target.tvAmountDiscountsMsg = Utils.findRequiredViewAsType(source, R.id.tv_amount_discounts_msg, "field 'tvAmountDiscountsMsg'", TextView.class);
        target.tvAmountAmountMsg = Utils.findRequiredViewAsType(source, R.id.tv_amount_amount_msg, "field 'tvAmountAmountMsg'", TextView.class);
        target.tvBankBankMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_bank_msg, "field 'tvBankBankMsg'", TextView.class);
        target.tvBankAddressMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_address_msg, "field 'tvBankAddressMsg'", TextView.class);
        target.tvBankCompanyMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_company_msg, "field 'tvBankCompanyMsg'", TextView.class);
        target.tvBankCardMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_msg, "field 'tvBankCardMsg'", TextView.class);
        target.rlAccountBank = Utils.findRequiredViewAsType(source, R.id.rl_account_bank, "field 'rlAccountBank'", RelativeLayout.class);
        target.tvAlipayNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name_msg, "field 'tvAlipayNameMsg'", TextView.class);
        target.tvAlipayAccountMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account_msg, "field 'tvAlipayAccountMsg'", TextView.class);
        target.rlAccountAlipay = Utils.findRequiredViewAsType(source, R.id.rl_account_alipay, "field 'rlAccountAlipay'", RelativeLayout.class);
        target.rlAccountNopay = Utils.findRequiredViewAsType(source, R.id.rl_account_nopay, "field 'rlAccountNopay'", RelativeLayout.class);
        target.rlConfirmAccount = Utils.findRequiredViewAsType(source, R.id.rl_confirm_account, "field 'rlConfirmAccount'", RelativeLayout.class);
        target.tvConfirmAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_amount, "field 'tvConfirmAmount'", TextView.class);
        // Fetched as a plain View first so that one lookup serves both the cast into the field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm_action, "field 'tvConfirmAction' and method 'onViewClicked'");
        target.tvConfirmAction = Utils.castView(view, R.id.tv_confirm_action, "field 'tvConfirmAction'", TextView.class);
        tvConfirmActionView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap on the confirm action reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound for its click only; onViewClicked receives this view and must tell it apart from
        // the confirm action by its id.
        view = Utils.findRequiredView(source, R.id.tv_nopay_phone, "method 'onViewClicked'");
        tvNopayPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmActivity target = this.target;
        // Calling unbind twice fails here instead of silently nulling fields that may have been
        // reassigned.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbConfirm = null;
        target.tvStorageTitle = null;
        target.tvStorageMessage = null;
        target.rlConfirmStorage = null;
        target.rvConfirm = null;
        target.tvAmountFreightMsg = null;
        target.tvAmountDiscountsMsg = null;
        target.tvAmountAmountMsg = null;
        target.tvBankBankMsg = null;
        target.tvBankAddressMsg = null;
        target.tvBankCompanyMsg = null;
        target.tvBankCardMsg = null;
        target.rlAccountBank = null;
        target.tvAlipayNameMsg = null;
        target.tvAlipayAccountMsg = null;
        target.rlAccountAlipay = null;
        target.rlAccountNopay = null;
        target.rlConfirmAccount = null;
        target.tvConfirmAmount = null;
        target.tvConfirmAction = null;

        // Clearing the listeners releases the anonymous listeners, which hold the activity as
        // their captured target.
        tvConfirmActionView.setOnClickListener(null);
        tvConfirmActionView = null;
        tvNopayPhoneView.setOnClickListener(null);
        tvNopayPhoneView = null;

        // Runs last so the base binding clears its own state only after this class has released
        // everything it set.
        super.unbind();
    }
}
