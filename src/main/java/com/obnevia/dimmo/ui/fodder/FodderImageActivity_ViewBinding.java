/*
 * Binds the five view fields of `FodderImageActivity` by resource id after the base class binds
 * its own, and clears them on `unbind`. The one-argument constructor binds from the window's decor
 * view, so the activity's content view must already be set. Each lookup fails with an error naming
 * the field if the id is missing or the view has another type.
 */
package com.obnevia.dimmo.ui.fodder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.HackyViewPager;
import com.obnevia.dimmo.widget.SwipeBackLayout;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FodderImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FodderImageActivity target;

  @UiThread
  public FodderImageActivity_ViewBinding(FodderImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FodderImageActivity_ViewBinding(FodderImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbImage = Utils.findRequiredViewAsType(source, R.id.tb_image, "field 'tbImage'", TranslucentToolBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
    target.mTvImageSize = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'mTvImageSize'", TextView.class);
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    target.mRlImageBrowse = Utils.findRequiredViewAsType(source, R.id.rl_imagebrowse, "field 'mRlImageBrowse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FodderImageActivity target = this.target;
    // A second `unbind` throws, because `target` is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbImage = null;
    target.mViewPager = null;
    target.mTvImageSize = null;
    target.mSwipeBackLayout = null;
    target.mRlImageBrowse = null;

    // Base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
