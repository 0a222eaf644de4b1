/*
 * Connects TakeExpressActivity's toolbar, header texts and tracking list to their layout views by
 * id, from the decor view in the one-argument form. unbind clears the four fields once and then
 * lets the base class release its own.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class TakeExpressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakeExpressActivity target;

  @UiThread
  public TakeExpressActivity_ViewBinding(TakeExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeExpressActivity_ViewBinding(TakeExpressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbOrderExpress = Utils.findRequiredViewAsType(source, R.id.tb_order_express, "field 'tbOrderExpress'", TranslucentToolBar.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderMessage = Utils.findRequiredViewAsType(source, R.id.tv_header_message, "field 'tvHeaderMessage'", TextView.class);
    target.rvOrderExpress = Utils.findRequiredViewAsType(source, R.id.rv_order_express, "field 'rvOrderExpress'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeExpressActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrderExpress = null;
    target.tvHeaderTitle = null;
    target.tvHeaderMessage = null;
    target.rvOrderExpress = null;

    super.unbind();
  }
}
