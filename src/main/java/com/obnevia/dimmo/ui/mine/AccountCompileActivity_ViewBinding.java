/*
 * Connects AccountCompileActivity's @BindView fields to real views. The constructor looks up each
 * of the thirteen ids in a source view and assigns the typed result to its field. unbind clears
 * the same fields and then lets the base binding release its own. These fields must be set before
 * bindView and bindData use them, and unbind may run only once per binding.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AccountCompileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCompileActivity target;

  @UiThread
  public AccountCompileActivity_ViewBinding(AccountCompileActivity target) {
    // Uses the window's decor view as the source, so every id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCompileActivity_ViewBinding(AccountCompileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if its id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.tbAccount = Utils.findRequiredViewAsType(source, R.id.tb_account, "field 'tbAccount'", TranslucentToolBar.class);
    target.rbAccountBank = Utils.findRequiredViewAsType(source, R.id.rb_account_bank, "field 'rbAccountBank'", RadioButton.class);
    target.rbAccountAlipay = Utils.findRequiredViewAsType(source, R.id.rb_account_alipay, "field 'rbAccountAlipay'", RadioButton.class);
    // rgAccount must be bound here before bindData can attach its checked-change listener.
    target.rgAccount = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'rgAccount'", RadioGroup.class);
    // Bound as EditText here, while AccountActivity binds the same ids as TextView. Each class
    // relies on its own layout's view types.
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    target.etAccountAddress = Utils.findRequiredViewAsType(source, R.id.et_account_address, "field 'etAccountAddress'", EditText.class);
    target.etAccountReceipt = Utils.findRequiredViewAsType(source, R.id.et_account_receipt, "field 'etAccountReceipt'", EditText.class);
    target.etAccountBankcode = Utils.findRequiredViewAsType(source, R.id.et_account_bankcode, "field 'etAccountBankcode'", EditText.class);
    target.llAccountBank = Utils.findRequiredViewAsType(source, R.id.ll_account_bank, "field 'llAccountBank'", LinearLayout.class);
    target.etAccountAlipay = Utils.findRequiredViewAsType(source, R.id.et_account_alipay, "field 'etAccountAlipay'", EditText.class);
    target.etAccountAlipaycode = Utils.findRequiredViewAsType(source, R.id.et_account_alipaycode, "field 'etAccountAlipaycode'", EditText.class);
    target.llAccountAlipay = Utils.findRequiredViewAsType(source, R.id.ll_account_alipay, "field 'llAccountAlipay'", LinearLayout.class);
    target.rlAccountType = Utils.findRequiredViewAsType(source, R.id.rl_account_type, "field 'rlAccountType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountCompileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity stops holding its views once unbinding is done.
    target.tbAccount = null;
    target.rbAccountBank = null;
    target.rbAccountAlipay = null;
    target.rgAccount = null;
    target.etAccountBank = null;
    target.etAccountAddress = null;
    target.etAccountReceipt = null;
    target.etAccountBankcode = null;
    target.llAccountBank = null;
    target.etAccountAlipay = null;
    target.etAccountAlipaycode = null;
    target.llAccountAlipay = null;
    target.rlAccountType = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
