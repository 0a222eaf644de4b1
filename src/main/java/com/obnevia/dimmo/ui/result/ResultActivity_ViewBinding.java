/*
 * Binds ResultActivity's view fields by id from a source view and routes taps on the date text to
 * onViewClicked. unbind clears those fields and the click listener. A binding may be unbound once;
 * a second call throws because the target has already been cleared.
 */
package com.obnevia.dimmo.ui.result;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResultActivity target;

  private View view2131624519;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // With no source given, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a wrong type throws, and the quoted field description appears in the
    // error.
    target.tbResult = Utils.findRequiredViewAsType(source, R.id.tb_result, "field 'tbResult'", TranslucentToolBar.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_result_time, "field 'tvResultTime' and method 'onViewClicked'");
    target.tvResultTime = Utils.castView(view, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131624519 = view;
    // Debouncing listener: a repeat tap arriving before the previous one has been handled is
    // dropped, so one quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_result_money, "field 'tvResultMoney'", TextView.class);
    target.rlResultMoney = Utils.findRequiredViewAsType(source, R.id.rl_result_money, "field 'rlResultMoney'", RelativeLayout.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.rlResultCount = Utils.findRequiredViewAsType(source, R.id.rl_result_count, "field 'rlResultCount'", RelativeLayout.class);
    target.rlResultHeader = Utils.findRequiredViewAsType(source, R.id.rl_result_header, "field 'rlResultHeader'", RelativeLayout.class);
    target.tabResult = Utils.findRequiredViewAsType(source, R.id.tab_result, "field 'tabResult'", CommonTabLayout.class);
    // Bound as a plain View, so no cast is checked.
    target.vResultLine = Utils.findRequiredView(source, R.id.v_result_line, "field 'vResultLine'");
    target.vpResult = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'vpResult'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // Guards against a second unbind after the fields were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbResult = null;
    target.tvResultTime = null;
    target.tvResultMoney = null;
    target.rlResultMoney = null;
    target.tvResultCount = null;
    target.rlResultCount = null;
    target.rlResultHeader = null;
    target.tabResult = null;
    target.vResultLine = null;
    target.vpResult = null;

    // Detaching the listener stops the view from holding a reference to the activity through the
    // click callback.
    view2131624519.setOnClickListener(null);
    view2131624519 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
