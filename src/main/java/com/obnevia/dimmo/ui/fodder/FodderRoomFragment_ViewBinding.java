/*
 * Binds FodderRoomFragment's grid RecyclerView and refresh layout from the inflated fragment view
 * after the base binding runs; unbind nulls them before the base teardown.
 */
package com.obnevia.dimmo.ui.fodder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;

public class FodderRoomFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FodderRoomFragment target;

  @UiThread
  public FodderRoomFragment_ViewBinding(FodderRoomFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view has a different type.
    target.rvFodder = Utils.findRequiredViewAsType(source, R.id.rv_fodder, "field 'rvFodder'", RecyclerView.class);
    target.rlFodder = Utils.findRequiredViewAsType(source, R.id.rl_fodder, "field 'rlFodder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FodderRoomFragment target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFodder = null;
    target.rlFodder = null;

    super.unbind();
  }
}
