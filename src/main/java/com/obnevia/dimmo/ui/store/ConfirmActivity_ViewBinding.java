/*
 * Wires the views of the ConfirmActivity layout into the activity's fields and routes clicks on
 * the settle button to its onViewClicked handler. The constructor looks up each view by id under a
 * root view and writes it into the activity. unbind reverses this by nulling those fields and
 * detaching the listener, then hands off to the base binding. It may run only once per binding.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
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
     * Held so unbind clears the same activity it filled. It is set to null by unbind, which is how
     * a second unbind is detected.
     */
    private ConfirmActivity target;

    /**
     * The activity has no field for the settle button, so the view is kept here only so that
     * unbind can detach its click listener.
     */
    private View tvConfirmSettleView;

    @UiThread
    public ConfirmActivity_ViewBinding(ConfirmActivity target) {
        // The window's decor view is the search root, so every id looked up below must exist
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.tbConfirm = Utils.findRequiredViewAsType(source, R.id.tb_confirm, "field 'tbConfirm'", TranslucentToolBar.class);
        target.rlConfirmAddress = Utils.findRequiredViewAsType(source, R.id.rl_confirm_address, "field 'rlConfirmAddress'", RelativeLayout.class);
        target.tvAddressNone = Utils.findRequiredViewAsType(source, R.id.tv_address_none, "field 'tvAddressNone'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressMessage = Utils.findRequiredViewAsType(source, R.id.tv_address_message, "field 'tvAddressMessage'", TextView.class);
        target.tvConfirmCount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_count, "field 'tvConfirmCount'", TextView.class);
        target.ivAddressMore = Utils.findRequiredViewAsType(source, R.id.iv_address_more, "field 'ivAddressMore'", ImageView.class);
        target.rvConfirm = Utils.findRequiredViewAsType(source, R.id.rv_confirm, "field 'rvConfirm'", PowerfulRecyclerView.class);
        target.tvConfirmQuantity = Utils.findRequiredViewAsType(source, R.id.tv_confirm_quantity, "field 'tvConfirmQuantity'", TextView.class);

        tvConfirmSettleView = Utils.findRequiredView(source, R.id.tv_confirm_settle, "method 'onViewClicked'");

        // The debouncing listener ignores further clicks until the first one has been handled on
        // the main thread, so a quick double tap on settle reaches onViewClicked only once.
        tvConfirmSettleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmActivity target = this.target;
        // A second unbind on the same binding fails here rather than touching fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tbConfirm = null;
        target.rlConfirmAddress = null;
        target.tvAddressNone = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressMessage = null;
        target.tvConfirmCount = null;
        target.ivAddressMore = null;
        target.rvConfirm = null;
        target.tvConfirmQuantity = null;

        // Detaching the listener removes the view's reference to the anonymous listener, which
        // holds the activity.
        tvConfirmSettleView.setOnClickListener(null);
        tvConfirmSettleView = null;

        // The base binding clears its own fields last, after this class's fields are cleared.
        super.unbind();
    }
}
