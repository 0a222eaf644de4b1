/*
 * Looks up the fund screen's toolbar, text views and layouts in a view tree, stores them in
 * FundActivity's fields, and sends clicks on the header "more" text and on the record row to the
 * activity's onViewClicked overloads. The constructor must run after the layout is in place,
 * because each required lookup throws when its id is absent. unbind reverses this only once: it
 * clears the fields and both listeners, then hands over to the base binding.
 */
package com.obnevia.dimmo.ui.fund;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FundActivity target;

  /**
   * Kept only so unbind can detach the listener from the header "more" view; view2131296360 does
   * the same for the record row.
   */
  private View view2131296370;

  private View view2131296360;

  @UiThread
  public FundActivity_ViewBinding(FundActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundActivity_ViewBinding(final FundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbFund = Utils.findRequiredViewAsType(source, R.id.tb_fund, "field 'tbFund'", TranslucentToolBar.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderMessage = Utils.findRequiredViewAsType(source, R.id.tv_header_message, "field 'tvHeaderMessage'", TextView.class);
    // Fetched as a plain View before the cast because the same reference also gets the listener
    // and is kept for unbind; the string names the field and method in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_header_more, "field 'tvHeaderMore' and method 'onViewClicked'");
    target.tvHeaderMore = Utils.castView(view, R.id.tv_header_more, "field 'tvHeaderMore'", TextView.class);
    view2131296370 = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, while the record row below passes the clicked view to
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.tvNoneName = Utils.findRequiredViewAsType(source, R.id.tv_none_name, "field 'tvNoneName'", TextView.class);
    target.tvNoneCount = Utils.findRequiredViewAsType(source, R.id.tv_none_count, "field 'tvNoneCount'", TextView.class);
    target.rlFundNone = Utils.findRequiredViewAsType(source, R.id.rl_fund_none, "field 'rlFundNone'", RelativeLayout.class);
    target.tvSureName = Utils.findRequiredViewAsType(source, R.id.tv_sure_name, "field 'tvSureName'", TextView.class);
    target.tvSureCount = Utils.findRequiredViewAsType(source, R.id.tv_sure_count, "field 'tvSureCount'", TextView.class);
    target.rlFundSure = Utils.findRequiredViewAsType(source, R.id.rl_fund_sure, "field 'rlFundSure'", RelativeLayout.class);
    target.llFundManage = Utils.findRequiredViewAsType(source, R.id.ll_fund_manage, "field 'llFundManage'", LinearLayout.class);
    target.rlFundHeader = Utils.findRequiredViewAsType(source, R.id.rl_fund_header, "field 'rlFundHeader'", RelativeLayout.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.ivRecordMore = Utils.findRequiredViewAsType(source, R.id.iv_record_more, "field 'ivRecordMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fund_record, "field 'rlFundRecord' and method 'onViewClicked'");
    target.rlFundRecord = Utils.castView(view, R.id.rl_fund_record, "field 'rlFundRecord'", RelativeLayout.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundActivity target = this.target;
    // The first call nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFund = null;
    target.tvHeaderTitle = null;
    target.tvHeaderMessage = null;
    target.tvHeaderMore = null;
    target.tvNoneName = null;
    target.tvNoneCount = null;
    target.rlFundNone = null;
    target.tvSureName = null;
    target.tvSureCount = null;
    target.rlFundSure = null;
    target.llFundManage = null;
    target.rlFundHeader = null;
    target.tvRecordTitle = null;
    target.ivRecordMore = null;
    target.rlFundRecord = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;

    // The base class's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
