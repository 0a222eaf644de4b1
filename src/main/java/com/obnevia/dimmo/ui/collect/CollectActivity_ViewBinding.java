/*
 * Looks up CollectActivity's toolbar, tab strip and pager by id, stores them in its fields, and
 * nulls those fields again in unbind.
 */
package com.obnevia.dimmo.ui.collect;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class CollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups: a missing view, or one of the wrong type, throws instead of leaving the
    // field null.
    target.tbCollect = Utils.findRequiredViewAsType(source, R.id.tb_collect, "field 'tbCollect'", TranslucentToolBar.class);
    target.tlCollect = Utils.findRequiredViewAsType(source, R.id.tl_collect, "field 'tlCollect'", CommonTabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCollect = null;
    target.tlCollect = null;
    target.vpCollect = null;

    super.unbind();
  }
}
