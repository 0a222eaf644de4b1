/*
 * Looks up InviteActivity's toolbar and poster list in a root view and stores them in its fields,
 * after the base binding has run first. unbind clears both fields and then the base bindings, and
 * it throws if it is called a second time.
 */
package com.obnevia.dimmo.ui.invite;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.page.PageRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class InviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // When no root is given, the window's decor view is searched, because it contains the whole
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field that failed.
    target.tbInvite = Utils.findRequiredViewAsType(source, R.id.tb_invite, "field 'tbInvite'", TranslucentToolBar.class);
    target.rvInviteImage = Utils.findRequiredViewAsType(source, R.id.rv_invite_image, "field 'rvInviteImage'", PageRecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInvite = null;
    target.rvInviteImage = null;

    super.unbind();
  }
}
