/*
 * Binds WechatActivity's toolbar and text box to views under a root view, and unbind nulls both
 * before the base class unbinds.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class WechatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WechatActivity target;

  @UiThread
  public WechatActivity_ViewBinding(WechatActivity target) {
    // Without an explicit root, lookups use the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatActivity_ViewBinding(WechatActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails at bind time if the id is absent or the view has another type.
    target.tbNickname = Utils.findRequiredViewAsType(source, R.id.tb_nickname, "field 'tbNickname'", TranslucentToolBar.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
  }

  @Override
  public void unbind() {
    WechatActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNickname = null;
    target.etWechat = null;

    super.unbind();
  }
}
