/*
 * Connects FodderRoomActivity to its layout. It looks up the title bar, segment tab strip and
 * pager by id and stores them in the activity's fields. It also wires the left and right text
 * views so that a click reaches target.onViewClicked through a debouncing listener. The parent
 * binding is set up first and torn down last. unbind may run only once; it clears the fields and
 * detaches both listeners before handing off to the parent.
 */
package com.obnevia.dimmo.ui.fodder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;

public class FodderRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FodderRoomActivity target;

  /**
   * Held only so unbind can remove the left view's click listener; the right view is held the same
   * way below.
   */
  private View view2131624380;

  private View view2131624382;

  @UiThread
  public FodderRoomActivity_ViewBinding(FodderRoomActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FodderRoomActivity_ViewBinding(final FodderRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbFodderRoom = Utils.findRequiredViewAsType(source, R.id.tb_fodder_room, "field 'tbFodderRoom'", RelativeLayout.class);
    target.tabFodderRoom = Utils.findRequiredViewAsType(source, R.id.tab_fodder_room, "field 'tabFodderRoom'", SegmentTabLayout.class);
    target.vpFodderRoom = Utils.findRequiredViewAsType(source, R.id.vp_fodder_room, "field 'vpFodderRoom'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_fodder_left, "method 'onViewClicked'");
    view2131624380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fodder_right, "method 'onViewClicked'");
    view2131624382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FodderRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFodderRoom = null;
    target.tabFodderRoom = null;
    target.vpFodderRoom = null;

    view2131624380.setOnClickListener(null);
    view2131624380 = null;
    view2131624382.setOnClickListener(null);
    view2131624382 = null;

    super.unbind();
  }
}
