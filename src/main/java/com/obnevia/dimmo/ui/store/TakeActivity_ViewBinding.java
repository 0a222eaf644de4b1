/*
 * Binds TakeActivity's toolbar, tab strip and pager fields to their layout ids, each required and
 * type-checked, and unbind nulls them again. The one-argument constructor searches the window's
 * decor view. A second unbind throws IllegalStateException, because target is cleared on the
 * first.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class TakeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakeActivity target;

  @UiThread
  public TakeActivity_ViewBinding(TakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeActivity_ViewBinding(TakeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TranslucentToolBar.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    TakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here marks the binding as released, and the check above relies on that.
    this.target = null;

    target.tbOrder = null;
    target.tabOrder = null;
    target.vpOrder = null;

    super.unbind();
  }
}
