/*
 * Binds the record screen's toolbar, list and refresh layout into FundRecordActivity's fields.
 * With no click handlers here, unbind only clears those three fields, once, and then the base
 * binding.
 */
package com.obnevia.dimmo.ui.fund;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FundRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FundRecordActivity target;

  @UiThread
  public FundRecordActivity_ViewBinding(FundRecordActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set or a
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundRecordActivity_ViewBinding(FundRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbFundRecord = Utils.findRequiredViewAsType(source, R.id.tb_fund_record, "field 'tbFundRecord'", TranslucentToolBar.class);
    target.rvFundRecord = Utils.findRequiredViewAsType(source, R.id.rv_fund_record, "field 'rvFundRecord'", PowerfulRecyclerView.class);
    target.rlFundRecord = Utils.findRequiredViewAsType(source, R.id.rl_fund_record, "field 'rlFundRecord'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FundRecordActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFundRecord = null;
    target.rvFundRecord = null;
    target.rlFundRecord = null;

    super.unbind();
  }
}
