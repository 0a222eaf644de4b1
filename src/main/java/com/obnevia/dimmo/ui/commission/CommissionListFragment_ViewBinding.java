/*
 * Binds the list fragment's recycler view and refresh layout by id through Butter Knife, failing
 * if either id is missing under the source view. unbind clears both fields before the base binding
 * clears its own.
 */
package com.obnevia.dimmo.ui.commission;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class CommissionListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommissionListFragment target;

  @UiThread
  public CommissionListFragment_ViewBinding(CommissionListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", PowerfulRecyclerView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommissionListFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.rlOrder = null;

    super.unbind();
  }
}
