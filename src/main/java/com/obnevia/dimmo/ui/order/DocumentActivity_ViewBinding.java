/*
 * Connects the views of a DocumentActivity layout to the activity's fields with Butter Knife, and
 * later clears them. The constructor first lets the base binding run. It then finds each view by
 * resource id under the source view and casts it to the field's declared type. unbind does the
 * steps in reverse: it resets this class's fields and then hands off to the base class. The
 * binding holds the target between these two calls, and unbind may succeed only once.
 */
package com.obnevia.dimmo.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class DocumentActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Set by the constructor and held only until unbind. Once it is null, the bindings count as
   * cleared, and another unbind is rejected.
   */
  private DocumentActivity target;

  @UiThread
  public DocumentActivity_ViewBinding(DocumentActivity target) {
    // With no explicit source, the window's decor view becomes the root, so each id is searched
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
    // The base binding runs first, so whatever it binds is already set before this class binds its
    // own fields.
    super(target, source);

    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class, throws at bind time,
    // and the quoted field name appears in that error message.
    target.tbUploadDocument = Utils.findRequiredViewAsType(source, R.id.tb_upload_document, "field 'tbUploadDocument'", TranslucentToolBar.class);
    target.tvDocumentAmount = Utils.findRequiredViewAsType(source, R.id.tv_document_amount, "field 'tvDocumentAmount'", TextView.class);
    target.tvDocumentAmountMsg = Utils.findRequiredViewAsType(source, R.id.tv_document_amount_msg, "field 'tvDocumentAmountMsg'", TextView.class);
    target.tvBankCompanyMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_company_msg, "field 'tvBankCompanyMsg'", TextView.class);
    target.tvBankCardMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_msg, "field 'tvBankCardMsg'", TextView.class);
    target.tvBankBankMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_bank_msg, "field 'tvBankBankMsg'", TextView.class);
    target.tvBankAddressMsg = Utils.findRequiredViewAsType(source, R.id.tv_bank_address_msg, "field 'tvBankAddressMsg'", TextView.class);
    target.rlAccountBank = Utils.findRequiredViewAsType(source, R.id.rl_account_bank, "field 'rlAccountBank'", RelativeLayout.class);
    target.tvAlipayNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name_msg, "field 'tvAlipayNameMsg'", TextView.class);
    target.tvAlipayAccountMsg = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account_msg, "field 'tvAlipayAccountMsg'", TextView.class);
    target.rlAccountAlipay = Utils.findRequiredViewAsType(source, R.id.rl_account_alipay, "field 'rlAccountAlipay'", RelativeLayout.class);
    target.tvNopayPhone = Utils.findRequiredViewAsType(source, R.id.tv_nopay_phone, "field 'tvNopayPhone'", TextView.class);
    // The remark field is bound as an EditText, so the view with this id in the layout must be an
    // EditText or a subclass of it.
    target.etDocumentRemark = Utils.findRequiredViewAsType(source, R.id.et_document_remark, "field 'etDocumentRemark'", EditText.class);
    target.rlAccountNopay = Utils.findRequiredViewAsType(source, R.id.rl_account_nopay, "field 'rlAccountNopay'", RelativeLayout.class);
    // The ImageView and RelativeLayout fields are cast to those exact classes, so changing a
    // view's class in the layout means changing the field type here too.
    target.ivDocumentUpload = Utils.findRequiredViewAsType(source, R.id.iv_document_upload, "field 'ivDocumentUpload'", ImageView.class);
    target.tvDocumentHint = Utils.findRequiredViewAsType(source, R.id.tv_document_hint, "field 'tvDocumentHint'", TextView.class);
    target.tvDocumentRefuse = Utils.findRequiredViewAsType(source, R.id.tv_document_refuse, "field 'tvDocumentRefuse'", TextView.class);
    target.tvDocumentAgree = Utils.findRequiredViewAsType(source, R.id.tv_document_agree, "field 'tvDocumentAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as spent before any field is reset.
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree once the binding is
    // released.
    target.tbUploadDocument = null;
    target.tvDocumentAmount = null;
    target.tvDocumentAmountMsg = null;
    target.tvBankCompanyMsg = null;
    target.tvBankCardMsg = null;
    target.tvBankBankMsg = null;
    target.tvBankAddressMsg = null;
    target.rlAccountBank = null;
    target.tvAlipayNameMsg = null;
    target.tvAlipayAccountMsg = null;
    target.rlAccountAlipay = null;
    target.tvNopayPhone = null;
    target.etDocumentRemark = null;
    target.rlAccountNopay = null;
    target.ivDocumentUpload = null;
    target.tvDocumentHint = null;
    target.tvDocumentRefuse = null;
    target.tvDocumentAgree = null;

    // The base class is unbound last, the reverse of the constructor's order, so its cleanup runs
    // after this class's fields are reset.
    super.unbind();
  }
}
