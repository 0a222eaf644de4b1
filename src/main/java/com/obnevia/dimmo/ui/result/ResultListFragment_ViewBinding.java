/*
 * Binds ResultListFragment's recycler view and refresh layout by id from the inflated source view
 * and nulls them again on unbind. A second unbind throws, because the stored target is cleared the
 * first time.
 */
package com.obnevia.dimmo.ui.result;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class ResultListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResultListFragment target;

  @UiThread
  public ResultListFragment_ViewBinding(ResultListFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a wrong type throws, naming the field in the message.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", PowerfulRecyclerView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResultListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.rlResult = null;

    super.unbind();
  }
}
