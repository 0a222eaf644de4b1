/*
 * Finds the toolbar, title, message and action views of PermissionActivity and stores them in the
 * activity's fields. It connects the action view to onViewClicked through a debounced listener.
 * unbind nulls those fields, detaches the listener and calls super last; a second unbind call
 * throws.
 */
package com.obnevia.dimmo.ui.apply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  private View view2131624503;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbPermission = Utils.findRequiredViewAsType(source, R.id.tb_permission, "field 'tbPermission'", TranslucentToolBar.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionMessage = Utils.findRequiredViewAsType(source, R.id.tv_permission_message, "field 'tvPermissionMessage'", TextView.class);
    // Fetched untyped so one reference serves both the cast into tvPermissionAction and the
    // listener setup.
    view = Utils.findRequiredView(source, R.id.tv_permission_action, "field 'tvPermissionAction' and method 'onViewClicked'");
    target.tvPermissionAction = Utils.castView(view, R.id.tv_permission_action, "field 'tvPermissionAction'", TextView.class);
    view2131624503 = view;
    // Debouncing keeps a quick double tap from running onViewClicked twice, which could otherwise
    // launch ApplyDealerActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPermission = null;
    target.tvPermissionTitle = null;
    target.tvPermissionMessage = null;
    target.tvPermissionAction = null;

    // Detaching drops the listener that captures target, so the view no longer keeps the activity
    // reachable.
    view2131624503.setOnClickListener(null);
    view2131624503 = null;

    super.unbind();
  }
}
