/*
 * Looks up the success screen's toolbar and two text views and stores them in
 * ConfirmSuccessActivity's fields. Clicks on both bottom buttons go to the same onViewClicked,
 * which tells them apart by view id. unbind clears the fields and listeners once and then lets the
 * base binding clean up.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ConfirmSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ConfirmSuccessActivity target;

    /**
     * These two button views are kept only so unbind can remove their listeners; the activity has
     * no fields for them.
     */
    private View tvSuccessLeftView;
    private View tvSuccessRightView;

    @UiThread
    public ConfirmSuccessActivity_ViewBinding(ConfirmSuccessActivity target) {
        // The decor view is used as the root, so all ids must be found in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmSuccessActivity_ViewBinding(final ConfirmSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tbConfirmSuccess = Utils.findRequiredViewAsType(source, R.id.tb_confirm_success, "field 'tbConfirmSuccess'", TranslucentToolBar.class);
        target.tvOrderIdMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_id_msg, "field 'tvOrderIdMsg'", TextView.class);
        target.tvOrderCountMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_count_msg, "field 'tvOrderCountMsg'", TextView.class);

        // The quoted text names the handler method in the exception thrown when the id is missing.
        tvSuccessLeftView = Utils.findRequiredView(source, R.id.tv_success_left, "method 'onViewClicked'");

        tvSuccessLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        tvSuccessRightView = Utils.findRequiredView(source, R.id.tv_success_right, "method 'onViewClicked'");

        // Each button gets its own debounced listener, and both pass the clicked view through so
        // onViewClicked can switch on its id.
        tvSuccessRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmSuccessActivity target = this.target;
        // Calling unbind a second time throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tbConfirmSuccess = null;
        target.tvOrderIdMsg = null;
        target.tvOrderCountMsg = null;

        tvSuccessLeftView.setOnClickListener(null);
        tvSuccessLeftView = null;

        tvSuccessRightView.setOnClickListener(null);
        tvSuccessRightView = null;

        super.unbind();
    }
}
