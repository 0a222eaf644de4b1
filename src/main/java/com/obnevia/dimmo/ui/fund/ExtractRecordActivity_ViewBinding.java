/*
 * Binds and releases ExtractRecordActivity's toolbar, record list and refresh layout fields. The
 * constructor finds each view by id under a source view, using the window's decor view when none
 * is given. unbind clears the fields, then calls the base unbind, and throws if it is called a
 * second time.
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

public class ExtractRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExtractRecordActivity target;

  @UiThread
  public ExtractRecordActivity_ViewBinding(ExtractRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractRecordActivity_ViewBinding(ExtractRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the layout lacks the id or holds a view of another type.
    target.tbFundRecord = Utils.findRequiredViewAsType(source, R.id.tb_fund_record, "field 'tbFundRecord'", TranslucentToolBar.class);
    target.rvFundRecord = Utils.findRequiredViewAsType(source, R.id.rv_fund_record, "field 'rvFundRecord'", PowerfulRecyclerView.class);
    target.rlFundRecord = Utils.findRequiredViewAsType(source, R.id.rl_fund_record, "field 'rlFundRecord'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExtractRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFundRecord = null;
    target.rvFundRecord = null;
    target.rlFundRecord = null;

    super.unbind();
  }
}
