package com.obnevia.dimmo.ui.fodder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

/**
 * Looks up the fragment's status bar spacer, toolbar, list and refresh layout by id from the given
 * root view and stores them in its fields, checking each view's type where a concrete type is
 * declared. unbind clears those fields before the base class clears its own, and a second unbind
 * throws IllegalStateException because the target reference is already null.
 */
public class FodderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FodderFragment target;

  @UiThread
  public FodderFragment_ViewBinding(FodderFragment target, View source) {
    super(target, source);
    this.target = target;

    target.sbFodder = Utils.findRequiredView(source, R.id.sb_fodder, "field 'sbFodder'");
    target.tbFodder = Utils.findRequiredViewAsType(source, R.id.tb_fodder, "field 'tbFodder'", TranslucentToolBar.class);
    target.rvFodder = Utils.findRequiredViewAsType(source, R.id.rv_fodder, "field 'rvFodder'", PowerfulRecyclerView.class);
    target.rlFodder = Utils.findRequiredViewAsType(source, R.id.rl_fodder, "field 'rlFodder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FodderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbFodder = null;
    target.tbFodder = null;
    target.rvFodder = null;
    target.rlFodder = null;

    super.unbind();
  }
}
