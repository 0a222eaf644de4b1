/*
 * Binds NicknameActivity's toolbar and nickname field to views in its window and clears them in
 * unbind. The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class NicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NicknameActivity target;

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
    // Both lookups below throw if the layout lacks the id or the view has a different type.
    super(target, source);

    this.target = target;

    target.tbNickname = Utils.findRequiredViewAsType(source, R.id.tb_nickname, "field 'tbNickname'", TranslucentToolBar.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    NicknameActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNickname = null;
    target.etNickname = null;

    super.unbind();
  }
}
