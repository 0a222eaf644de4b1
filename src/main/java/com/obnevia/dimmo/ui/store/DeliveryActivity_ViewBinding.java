/*
 * Binds DeliveryActivity's toolbar, refresh layout, list, action text and select-all box into its
 * fields, and sends clicks on the last two to onViewClicked. Those two are both fields and click
 * targets. Each is looked up once, cast to its field's type, and also kept here so its listener
 * can be detached. unbind reverses all of this once and then calls the base binding.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class DeliveryActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DeliveryActivity target;

    private View tvDeliveryActionView;
    private View cbDeliveryAllView;

    @UiThread
    public DeliveryActivity_ViewBinding(DeliveryActivity target) {
        // The decor view is the search root, so every id must lie within the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tbDelivery = Utils.findRequiredViewAsType(source, R.id.tb_delivery, "field 'tbDelivery'", TranslucentToolBar.class);
        target.rlStorage = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rlStorage'", SmartRefreshLayout.class);
        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", PowerfulRecyclerView.class);

        // The view is looked up as a plain View first so the same object can serve as the listener
        // host and, after the cast, as the field. The message names both uses if the id is
        // missing.
        View actionView = Utils.findRequiredView(source, R.id.tv_delivery_action, "field 'tvDeliveryAction' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, naming the field in the error.
        target.tvDeliveryAction = Utils.castView(actionView, R.id.tv_delivery_action, "field 'tvDeliveryAction'", TextView.class);
        tvDeliveryActionView = actionView;

        tvDeliveryActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View allView = Utils.findRequiredView(source, R.id.cb_delivery_all, "field 'cbDeliveryAll' and method 'onViewClicked'");
        target.cbDeliveryAll = Utils.castView(allView, R.id.cb_delivery_all, "field 'cbDeliveryAll'", CheckBox.class);
        cbDeliveryAllView = allView;

        // Only user clicks reach onViewClicked through this listener; setChecked calls from code
        // never pass through it.
        cbDeliveryAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeliveryActivity target = this.target;
        // A second unbind throws here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tbDelivery = null;
        target.rlStorage = null;
        target.rvDelivery = null;
        target.tvDeliveryAction = null;
        target.cbDeliveryAll = null;

        // Removing the listeners drops the views' references to the listeners, which hold the
        // activity.
        tvDeliveryActionView.setOnClickListener(null);
        tvDeliveryActionView = null;

        cbDeliveryAllView.setOnClickListener(null);
        cbDeliveryAllView = null;

        super.unbind();
    }
}
