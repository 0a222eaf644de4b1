/*
 * Binds a ConfirmStatusActivity to its layout. The constructor resolves nine required views into
 * the activity's fields and sends clicks on the left and right state buttons to onViewClicked,
 * which tells them apart by id. Both clickable views are also kept here so that unbind can detach
 * their listeners. unbind then nulls the activity's fields and hands over to the base binding.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ConfirmStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared at the start of unbind; a null value here marks the bindings as already released.
     */
    private ConfirmStatusActivity target;

    /**
     * Extra references to the two buttons, kept so their listeners can be removed even after the
     * activity's fields are nulled.
     */
    private View tvStateLeftView;
    private View tvStateRightView;

    @UiThread
    public ConfirmStatusActivity_ViewBinding(ConfirmStatusActivity target) {
        // Searches from the decor view, so the activity's content must be set before this runs, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmStatusActivity_ViewBinding(final ConfirmStatusActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.tbConfirmState = Utils.findRequiredViewAsType(source, R.id.tb_confirm_state, "field 'tbConfirmState'", TranslucentToolBar.class);
        target.ivStateImage = Utils.findRequiredViewAsType(source, R.id.iv_state_image, "field 'ivStateImage'", ImageView.class);
        target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
        target.tvStateMessage = Utils.findRequiredViewAsType(source, R.id.tv_state_message, "field 'tvStateMessage'", TextView.class);
        // Looked up as a plain View so that one lookup serves both the field cast and the
        // listener; the cast throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_state_left, "field 'tvStateLeft' and method 'onViewClicked'");
        target.tvStateLeft = Utils.castView(view, R.id.tv_state_left, "field 'tvStateLeft'", TextView.class);
        tvStateLeftView = view;
        // The debouncing listener ignores clicks that follow too quickly, so one tap cannot
        // trigger two navigations or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state_right, "field 'tvStateRight' and method 'onViewClicked'");
        target.tvStateRight = Utils.castView(view, R.id.tv_state_right, "field 'tvStateRight'", TextView.class);
        tvStateRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvOrderIdMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_id_msg, "field 'tvOrderIdMsg'", TextView.class);
        target.tvOrderCountMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_count_msg, "field 'tvOrderCountMsg'", TextView.class);
        target.rlConfirmOrder = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order, "field 'rlConfirmOrder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmStatusActivity target = this.target;
        // A second call fails here instead of touching fields that a later binding may have set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbConfirmState = null;
        target.ivStateImage = null;
        target.tvStateTitle = null;
        target.tvStateMessage = null;
        target.tvStateLeft = null;
        target.tvStateRight = null;
        target.tvOrderIdMsg = null;
        target.tvOrderCountMsg = null;
        target.rlConfirmOrder = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity as
        // target.
        tvStateLeftView.setOnClickListener(null);
        tvStateLeftView = null;
        tvStateRightView.setOnClickListener(null);
        tvStateRightView = null;

        // Base bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
