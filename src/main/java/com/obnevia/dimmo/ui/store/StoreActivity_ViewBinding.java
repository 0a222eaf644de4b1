/*
 * Connects StoreActivity's annotated fields to views in its layout and routes clicks on the two
 * manager texts to onViewClicked. The constructor looks up each required id in the source view,
 * checks its type and stores it on the activity. unbind later nulls these fields and removes the
 * click listeners. unbind works once per binding; a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class StoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoreActivity target;

  /**
   * The two clickable views are kept here as well as on the activity. This lets unbind detach
   * their listeners after the activity fields are nulled.
   */
  private View tvManagerPrepareView;

  private View tvManagerClaimView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbStorage = Utils.findRequiredViewAsType(source, R.id.tb_storage, "field 'tbStorage'", TranslucentToolBar.class);
    target.tvManagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_manager_title, "field 'tvManagerTitle'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both users of the id.
    view = Utils.findRequiredView(source, R.id.tv_manager_prepare, "field 'tvManagerPrepare' and method 'onViewClicked'");
    target.tvManagerPrepare = Utils.castView(view, R.id.tv_manager_prepare, "field 'tvManagerPrepare'", TextView.class);
    tvManagerPrepareView = view;
    // Clicks pass through a debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_claim, "field 'tvManagerClaim' and method 'onViewClicked'");
    target.tvManagerClaim = Utils.castView(view, R.id.tv_manager_claim, "field 'tvManagerClaim'", TextView.class);
    tvManagerClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlStorageManager = Utils.findRequiredViewAsType(source, R.id.rl_storage_manager, "field 'rlStorageManager'", RelativeLayout.class);
    target.rvStorage = Utils.findRequiredViewAsType(source, R.id.rv_storage, "field 'rvStorage'", PowerfulRecyclerView.class);
    target.rlStorage = Utils.findRequiredViewAsType(source, R.id.rl_storage, "field 'rlStorage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbStorage = null;
    target.tvManagerTitle = null;
    target.tvManagerPrepare = null;
    target.tvManagerClaim = null;
    target.rlStorageManager = null;
    target.rvStorage = null;
    target.rlStorage = null;

    tvManagerPrepareView.setOnClickListener(null);
    tvManagerPrepareView = null;
    tvManagerClaimView.setOnClickListener(null);
    tvManagerClaimView = null;

    super.unbind();
  }
}
