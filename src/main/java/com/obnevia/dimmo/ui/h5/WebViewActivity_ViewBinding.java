/*
 * Binds the web view screen's toolbar and linear layout fields to views found under a source view.
 * It adds these to the base activity bindings and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as that source.
 */
package com.obnevia.dimmo.ui.h5;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbWebView = Utils.findRequiredViewAsType(source, R.id.tb_webView, "field 'tbWebView'", TranslucentToolBar.class);
    target.llWebView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'llWebView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind a second time throws here, before the fields or the base class bindings are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWebView = null;
    target.llWebView = null;

    super.unbind();
  }
}
