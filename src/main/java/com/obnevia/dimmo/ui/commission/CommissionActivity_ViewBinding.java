/*
 * Looks up the activity's toolbar, tab layout and pager by id inside a root view and assigns them
 * to its fields, then clears them again on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.obnevia.dimmo.ui.commission;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class CommissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommissionActivity target;

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type throws rather than leaving the
    // field null.
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TranslucentToolBar.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    // A second unbind throws because target was nulled by the first; the base class's bindings are
    // cleared last through super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrder = null;
    target.tabOrder = null;
    target.vpOrder = null;

    super.unbind();
  }
}
