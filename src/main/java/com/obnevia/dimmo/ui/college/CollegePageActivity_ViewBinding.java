/*
 * Connects the activity's toolbar, tab strip and pager fields to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor runs the base binding first, then requires each view, naming the field
 * if it is missing or of the wrong type. unbind nulls the fields before calling the base unbind.
 */
package com.obnevia.dimmo.ui.college;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class CollegePageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollegePageActivity target;

  @UiThread
  public CollegePageActivity_ViewBinding(CollegePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegePageActivity_ViewBinding(CollegePageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TranslucentToolBar.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollegePageActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrder = null;
    target.tabOrder = null;
    target.vpOrder = null;

    // The base class is unbound only after this class's own fields are cleared.
    super.unbind();
  }
}
