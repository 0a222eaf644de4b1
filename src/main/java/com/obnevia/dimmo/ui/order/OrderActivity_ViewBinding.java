/*
 * Binds OrderActivity's toolbar, tab layout and pager fields by view id through ButterKnife, and
 * clears them again on unbind.
 */
package com.obnevia.dimmo.ui.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // With no root given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into that message.
        target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TranslucentToolBar.class);
        target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", CommonTabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.tbOrder = null;
        target.tabOrder = null;
        target.vpOrder = null;

        super.unbind();
    }
}
