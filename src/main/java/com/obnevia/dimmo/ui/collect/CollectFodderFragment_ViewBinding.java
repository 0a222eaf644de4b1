/*
 * Looks up CollectFodderFragment's RecyclerView and refresh layout by id under the given root view
 * and stores them in its fields; unbind nulls them and then calls the base unbind.
 */
package com.obnevia.dimmo.ui.collect;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;

public class CollectFodderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CollectFodderFragment target;

  @UiThread
  public CollectFodderFragment_ViewBinding(CollectFodderFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws rather than leaving
    // the field null.
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectFodderFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollect = null;
    target.rlCollect = null;

    super.unbind();
  }
}
