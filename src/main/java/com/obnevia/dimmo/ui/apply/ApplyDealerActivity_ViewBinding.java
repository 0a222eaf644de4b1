/*
 * Looks up the views of ApplyDealerActivity's application form in a source view tree and stores
 * each one in the matching field of the activity. It also wires the action button's clicks to the
 * activity's onViewClicked. The constructor calls super first, then fills the fields and keeps the
 * target and the clickable view. unbind reverses this: it nulls the same fields, detaches the
 * listener and calls super last, so the two must be used as a pair, once each.
 */
package com.obnevia.dimmo.ui.apply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ApplyDealerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Needed by unbind to reach the activity's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ApplyDealerActivity target;

  /**
   * Kept only so unbind can remove the click listener from the exact view it was set on.
   */
  private View view2131624213;

  /**
   * Binds against the activity window's decor view, so every id below is searched for in the whole
   * window.
   */
  @UiThread
  public ApplyDealerActivity_ViewBinding(ApplyDealerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread; each required lookup fails with an error if its id is absent from
   * source or the view has another type, and the quoted text names the field in that error.
   */
  @UiThread
  public ApplyDealerActivity_ViewBinding(final ApplyDealerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbApplyDealer = Utils.findRequiredViewAsType(source, R.id.tb_apply_dealer, "field 'tbApplyDealer'", TranslucentToolBar.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.rbTypeCompany = Utils.findRequiredViewAsType(source, R.id.rb_type_company, "field 'rbTypeCompany'", RadioButton.class);
    target.rbTypePerson = Utils.findRequiredViewAsType(source, R.id.rb_type_person, "field 'rbTypePerson'", RadioButton.class);
    target.rgSelectType = Utils.findRequiredViewAsType(source, R.id.rg_select_type, "field 'rgSelectType'", RadioGroup.class);
    target.tvSelectGrade = Utils.findRequiredViewAsType(source, R.id.tv_select_grade, "field 'tvSelectGrade'", TextView.class);
    target.tvSelectGradeMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_grade_msg, "field 'tvSelectGradeMsg'", TextView.class);
    target.rlSelectGrade = Utils.findRequiredViewAsType(source, R.id.rl_select_grade, "field 'rlSelectGrade'", RelativeLayout.class);
    target.rlApplySelect = Utils.findRequiredViewAsType(source, R.id.rl_apply_select, "field 'rlApplySelect'", RelativeLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.etAccountId = Utils.findRequiredViewAsType(source, R.id.et_account_id, "field 'etAccountId'", EditText.class);
    target.rlApplyAccount = Utils.findRequiredViewAsType(source, R.id.rl_apply_account, "field 'rlApplyAccount'", RelativeLayout.class);
    target.tvPictureUpload = Utils.findRequiredViewAsType(source, R.id.tv_picture_upload, "field 'tvPictureUpload'", TextView.class);
    target.ivPictureUpload = Utils.findRequiredViewAsType(source, R.id.iv_picture_upload, "field 'ivPictureUpload'", ImageView.class);
    target.rlApplyPicture = Utils.findRequiredViewAsType(source, R.id.rl_apply_picture, "field 'rlApplyPicture'", RelativeLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.rlApplyPerson = Utils.findRequiredViewAsType(source, R.id.rl_apply_person, "field 'rlApplyPerson'", RelativeLayout.class);
    // The action view is fetched untyped first so the same reference can be both cast into
    // tvApplyAction and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_action, "field 'tvApplyAction' and method 'onViewClicked'");
    target.tvApplyAction = Utils.castView(view, R.id.tv_apply_action, "field 'tvApplyAction'", TextView.class);
    view2131624213 = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbApplyTips = Utils.findRequiredViewAsType(source, R.id.cb_apply_tips, "field 'cbApplyTips'", CheckBox.class);
    target.tvApplyTips = Utils.findRequiredViewAsType(source, R.id.tv_apply_tips, "field 'tvApplyTips'", TextView.class);
    target.tvAccountAddress = Utils.findRequiredViewAsType(source, R.id.tv_account_address, "field 'tvAccountAddress'", TextView.class);
    target.etAccountAddress = Utils.findRequiredViewAsType(source, R.id.et_account_address, "field 'etAccountAddress'", EditText.class);
    target.rlAccountAddress = Utils.findRequiredViewAsType(source, R.id.rl_account_address, "field 'rlAccountAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplyDealerActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing, because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbApplyDealer = null;
    target.tvSelectType = null;
    target.rbTypeCompany = null;
    target.rbTypePerson = null;
    target.rgSelectType = null;
    target.tvSelectGrade = null;
    target.tvSelectGradeMsg = null;
    target.rlSelectGrade = null;
    target.rlApplySelect = null;
    target.tvAccountName = null;
    target.etAccountName = null;
    target.tvAccountId = null;
    target.etAccountId = null;
    target.rlApplyAccount = null;
    target.tvPictureUpload = null;
    target.ivPictureUpload = null;
    target.rlApplyPicture = null;
    target.tvPersonName = null;
    target.etPersonName = null;
    target.tvPersonPhone = null;
    target.etPersonPhone = null;
    target.rlApplyPerson = null;
    target.tvApplyAction = null;
    target.cbApplyTips = null;
    target.tvApplyTips = null;
    target.tvAccountAddress = null;
    target.etAccountAddress = null;
    target.rlAccountAddress = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    view2131624213.setOnClickListener(null);
    view2131624213 = null;

    // The base binding is cleared last, mirroring the constructor where super ran first.
    super.unbind();
  }
}
