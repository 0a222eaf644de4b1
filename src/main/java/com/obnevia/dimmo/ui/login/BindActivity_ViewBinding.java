/*
 * Butterknife binding for BindActivity that finds its annotated views inside a source view and
 * assigns them to the activity's fields. It also routes taps on the get-code and action views to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as the source. unbind clears the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.obnevia.dimmo.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class BindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View view2131624239;

  private View view2131624241;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    // Base class views are bound before this class's views, and they are released after them in
    // unbind.
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with an exception naming the field.
    target.tbLogin = Utils.findRequiredViewAsType(source, R.id.tb_login, "field 'tbLogin'", TranslucentToolBar.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", ClearEditText.class);
    // tv_login_gain is both a field and a click target, so it is found once, then cast and given a
    // listener. tv_login_action only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_gain, "field 'tvLoginGain' and method 'onViewClicked'");
    target.tvLoginGain = Utils.castView(view, R.id.tv_login_gain, "field 'tvLoginGain'", TextView.class);
    view2131624239 = view;
    // The debouncing listener ignores a tap that arrives while a previous tap is still held back,
    // which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etLoginCommend = Utils.findRequiredViewAsType(source, R.id.et_login_commend, "field 'etLoginCommend'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_action, "method 'onViewClicked'");
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // target is cleared before the views are, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLogin = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginGain = null;
    target.etLoginCommend = null;

    view2131624239.setOnClickListener(null);
    view2131624239 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
