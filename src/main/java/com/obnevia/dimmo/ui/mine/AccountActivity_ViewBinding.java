/*
 * Connects AccountActivity's @BindView fields to real views. The constructor looks up each id in a
 * source view and assigns the typed result to the matching field. unbind clears those fields and
 * then lets the base binding release its own. Only one unbind is allowed per binding, because
 * target is cleared on the first call.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches the whole window's decor view, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.tbAccount = Utils.findRequiredViewAsType(source, R.id.tb_account, "field 'tbAccount'", TranslucentToolBar.class);
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", TextView.class);
    target.etAccountAddress = Utils.findRequiredViewAsType(source, R.id.et_account_address, "field 'etAccountAddress'", TextView.class);
    target.etAccountReceipt = Utils.findRequiredViewAsType(source, R.id.et_account_receipt, "field 'etAccountReceipt'", TextView.class);
    target.etAccountBankcode = Utils.findRequiredViewAsType(source, R.id.et_account_bankcode, "field 'etAccountBankcode'", TextView.class);
    target.llAccountBank = Utils.findRequiredViewAsType(source, R.id.ll_account_bank, "field 'llAccountBank'", LinearLayout.class);
    target.etAccountAlipay = Utils.findRequiredViewAsType(source, R.id.et_account_alipay, "field 'etAccountAlipay'", TextView.class);
    target.etAccountAlipaycode = Utils.findRequiredViewAsType(source, R.id.et_account_alipaycode, "field 'etAccountAlipaycode'", TextView.class);
    target.llAccountAlipay = Utils.findRequiredViewAsType(source, R.id.ll_account_alipay, "field 'llAccountAlipay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity stops holding its views once unbinding is done.
    target.tbAccount = null;
    target.etAccountBank = null;
    target.etAccountAddress = null;
    target.etAccountReceipt = null;
    target.etAccountBankcode = null;
    target.llAccountBank = null;
    target.etAccountAlipay = null;
    target.etAccountAlipaycode = null;
    target.llAccountAlipay = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
