/*
 * Binds an OrderListFragment's two view fields to views found by id in the inflated layout, then
 * clears them again on unbind. The superclass binding runs first when binding and last when
 * unbinding, around these two fields.
 */
package com.obnevia.dimmo.ui.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class OrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    super(target, source);

    this.target = target;

    // These are required lookups: a missing view, or one of the wrong type, fails at bind time
    // with the field name in the message.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", PowerfulRecyclerView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.rlOrder = null;

    super.unbind();
  }
}
