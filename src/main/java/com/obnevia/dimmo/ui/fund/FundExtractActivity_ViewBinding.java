/*
 * Binds the withdrawal screen's toolbar, two input fields and three text views into
 * FundExtractActivity. Clicks on the fill-all and withdraw texts go to onViewClicked(View), which
 * tells them apart by id. unbind clears the fields and listeners once; calling it again throws.
 */
package com.obnevia.dimmo.ui.fund;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FundExtractActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FundExtractActivity target;

  /**
   * Raw references to the two clickable views, kept so unbind can remove their listeners.
   */
  private View view2131296413;

  private View view2131296414;

  @UiThread
  public FundExtractActivity_ViewBinding(FundExtractActivity target) {
    // Uses the window's decor view as root, so the content layout has to be set first or a
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundExtractActivity_ViewBinding(final FundExtractActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbFundExtract = Utils.findRequiredViewAsType(source, R.id.tb_fund_extract, "field 'tbFundExtract'", TranslucentToolBar.class);
    target.etExtractAccount = Utils.findRequiredViewAsType(source, R.id.et_extract_account, "field 'etExtractAccount'", EditText.class);
    target.etExtractCount = Utils.findRequiredViewAsType(source, R.id.et_extract_count, "field 'etExtractCount'", EditText.class);
    target.tvCountMessage = Utils.findRequiredViewAsType(source, R.id.tv_count_message, "field 'tvCountMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_action, "field 'tvCountAction' and method 'onViewClicked'");
    target.tvCountAction = Utils.castView(view, R.id.tv_count_action, "field 'tvCountAction'", TextView.class);
    view2131296413 = view;
    // Both listeners pass the clicked view, which is how onViewClicked chooses between fill-all
    // and withdraw.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extract_action, "field 'tvExtractAction' and method 'onViewClicked'");
    target.tvExtractAction = Utils.castView(view, R.id.tv_extract_action, "field 'tvExtractAction'", TextView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundExtractActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFundExtract = null;
    target.etExtractAccount = null;
    target.etExtractCount = null;
    target.tvCountMessage = null;
    target.tvCountAction = null;
    target.tvExtractAction = null;

    // Detaching the listeners releases their reference to the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;

    super.unbind();
  }
}
