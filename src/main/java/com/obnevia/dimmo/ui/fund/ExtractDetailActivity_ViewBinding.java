/*
 * Connects ExtractDetailActivity's view fields to the views in its layout, and later disconnects
 * them. Construction looks up each of the nine ids under a source view and stores the typed view
 * in the matching field. unbind nulls those same fields and then lets the base binding release its
 * own. A binding object can be unbound only once.
 */
package com.obnevia.dimmo.ui.fund;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class ExtractDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExtractDetailActivity target;

  @UiThread
  public ExtractDetailActivity_ViewBinding(ExtractDetailActivity target) {
    // When no source is given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractDetailActivity_ViewBinding(ExtractDetailActivity target, View source) {
    // The base binding runs first, so its fields are bound before these ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain all nine views.
    target.tbFundDetail = Utils.findRequiredViewAsType(source, R.id.tb_fund_detail, "field 'tbFundDetail'", TranslucentToolBar.class);
    target.tvDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_detail_message, "field 'tvDetailMessage'", TextView.class);
    target.tvServiceMessage = Utils.findRequiredViewAsType(source, R.id.tv_service_message, "field 'tvServiceMessage'", TextView.class);
    target.tvPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_payment_message, "field 'tvPaymentMessage'", TextView.class);
    target.tvNumberMessage = Utils.findRequiredViewAsType(source, R.id.tv_number_message, "field 'tvNumberMessage'", TextView.class);
    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_message, "field 'tvTimeMessage'", TextView.class);
    target.tvStateMessage = Utils.findRequiredViewAsType(source, R.id.tv_state_message, "field 'tvStateMessage'", TextView.class);
    target.ivImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_image_message, "field 'ivImageMessage'", ImageView.class);
    target.rlDetailImage = Utils.findRequiredViewAsType(source, R.id.rl_detail_image, "field 'rlDetailImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExtractDetailActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFundDetail = null;
    target.tvDetailMessage = null;
    target.tvServiceMessage = null;
    target.tvPaymentMessage = null;
    target.tvNumberMessage = null;
    target.tvTimeMessage = null;
    target.tvStateMessage = null;
    target.ivImageMessage = null;
    target.rlDetailImage = null;

    // The base fields are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
