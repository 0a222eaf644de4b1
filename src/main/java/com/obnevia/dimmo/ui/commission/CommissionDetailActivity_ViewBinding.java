/*
 * Binds the commission detail screen's views to the activity's fields through Butter Knife, and
 * sends taps on three of them to the activity's onViewClicked. The constructor finds each view by
 * id under the source view and fails if one is missing. It keeps each clickable view so that
 * unbind can later detach its listener. unbind works once per binding: it clears the fields and
 * listeners, then calls the base unbind.
 */
package com.obnevia.dimmo.ui.commission;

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

public class CommissionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private CommissionDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131624279;

  private View view2131624281;

  @UiThread
  public CommissionDetailActivity_ViewBinding(CommissionDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionDetailActivity_ViewBinding(final CommissionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbCommissionDetail = Utils.findRequiredViewAsType(source, R.id.tb_commission_detail, "field 'tbCommissionDetail'", TranslucentToolBar.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailStatus'", TextView.class);
    target.tvDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_amount, "field 'tvDetailAmount'", TextView.class);
    target.tvNumberMessage = Utils.findRequiredViewAsType(source, R.id.tv_number_message, "field 'tvNumberMessage'", TextView.class);
    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_message, "field 'tvTimeMessage'", TextView.class);
    target.tvNameMessage = Utils.findRequiredViewAsType(source, R.id.tv_name_message, "field 'tvNameMessage'", TextView.class);
    target.tvAccountMessage = Utils.findRequiredViewAsType(source, R.id.tv_account_message, "field 'tvAccountMessage'", TextView.class);
    // Found as a plain View first because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_image_upload, "field 'ivImageUpload' and method 'onViewClicked'");
    target.ivImageUpload = Utils.castView(view, R.id.iv_image_upload, "field 'ivImageUpload'", ImageView.class);
    view2131624279 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap gives one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDetailImage = Utils.findRequiredViewAsType(source, R.id.rl_detail_image, "field 'rlDetailImage'", RelativeLayout.class);
    target.llDetailAction = Utils.findRequiredViewAsType(source, R.id.ll_detail_action, "field 'llDetailAction'", LinearLayout.class);
    // The refuse view has no field and is kept only to clear its listener later.
    view = Utils.findRequiredView(source, R.id.tv_detail_refuse, "method 'onViewClicked'");
    view2131624281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agree view uses the same onViewClicked, which gets the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_detail_agree, "method 'onViewClicked'");
    view2131624282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  private View view2131624282;

  @Override
  public void unbind() {
    CommissionDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCommissionDetail = null;
    target.tvDetailStatus = null;
    target.tvDetailAmount = null;
    target.tvNumberMessage = null;
    target.tvTimeMessage = null;
    target.tvNameMessage = null;
    target.tvAccountMessage = null;
    target.ivImageUpload = null;
    target.rlDetailImage = null;
    target.llDetailAction = null;

    // Listeners are removed so the views stop referring to the activity.
    view2131624279.setOnClickListener(null);
    view2131624279 = null;
    view2131624281.setOnClickListener(null);
    view2131624281 = null;
    view2131624282.setOnClickListener(null);
    view2131624282 = null;

    super.unbind();
  }
}
