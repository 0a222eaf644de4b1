/*
 * Looks up each annotated view of FundDetailActivity inside a source view and stores it in the
 * activity's fields, then clears them all on unbind. Both constructors call the base binding
 * first, so the parent's views are bound before this class's. The target reference is the only
 * state this class keeps. unbind nulls target before clearing the views, so a second unbind throws
 * instead of running twice.
 */
package com.obnevia.dimmo.ui.fund;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FundDetailActivity target;

  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target) {
    // The decor view is the window's root view, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not the requested type. The
    // quoted field name appears in that error message.
    target.tbFundDetail = Utils.findRequiredViewAsType(source, R.id.tb_fund_detail, "field 'tbFundDetail'", TranslucentToolBar.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_detail_message, "field 'tvDetailMessage'", TextView.class);
    target.tvDetailCharge = Utils.findRequiredViewAsType(source, R.id.tv_detail_charge, "field 'tvDetailCharge'", TextView.class);
    target.tvDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_detail_payment, "field 'tvDetailPayment'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'tvDetailState'", TextView.class);
  }

  @Override
  public void unbind() {
    FundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFundDetail = null;
    target.tvDetailTitle = null;
    target.tvDetailMessage = null;
    target.tvDetailCharge = null;
    target.tvDetailPayment = null;
    target.tvDetailNumber = null;
    target.tvDetailTime = null;
    target.tvDetailState = null;

    // The base unbind runs last, after this class's own fields are nulled.
    super.unbind();
  }
}
