/*
 * Connects TakeDetailActivity's view fields to the views of its layout and later releases them.
 * The constructor finds each view by id under the source view and stores it in the matching field;
 * the one-argument form uses the window's decor view as that source. unbind clears the same fields
 * again, and each binding instance can be unbound only once.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class TakeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakeDetailActivity target;

  @UiThread
  public TakeDetailActivity_ViewBinding(TakeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeDetailActivity_ViewBinding(TakeDetailActivity target, View source) {
    // The base class binds its own fields before this class binds any of its fields.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing under the source or the view is not of the
    // requested class. The quoted field name is used in that error.
    target.tbOrderDetail = Utils.findRequiredViewAsType(source, R.id.tb_order_detail, "field 'tbOrderDetail'", TranslucentToolBar.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.tvDetailId = Utils.findRequiredViewAsType(source, R.id.tv_detail_id, "field 'tvDetailId'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.rlDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_detail_top, "field 'rlDetailTop'", RelativeLayout.class);
    target.tvDetailExpress = Utils.findRequiredViewAsType(source, R.id.tv_detail_express, "field 'tvDetailExpress'", TextView.class);
    // These two fields are declared as plain View, so they are found without a class check.
    target.vDetailExpress = Utils.findRequiredView(source, R.id.v_detail_express, "field 'vDetailExpress'");
    target.ivExpressIcon = Utils.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'ivExpressIcon'", ImageView.class);
    target.tvExpressMessage = Utils.findRequiredViewAsType(source, R.id.tv_express_message, "field 'tvExpressMessage'", TextView.class);
    target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tvExpressTime'", TextView.class);
    target.rlDetailExpress = Utils.findRequiredViewAsType(source, R.id.rl_detail_express, "field 'rlDetailExpress'", RelativeLayout.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.vDetailAddress = Utils.findRequiredView(source, R.id.v_detail_address, "field 'vDetailAddress'");
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressMessage = Utils.findRequiredViewAsType(source, R.id.tv_address_message, "field 'tvAddressMessage'", TextView.class);
    target.rlConfirmAddress = Utils.findRequiredViewAsType(source, R.id.rl_confirm_address, "field 'rlConfirmAddress'", RelativeLayout.class);
    target.tvDetailGoods = Utils.findRequiredViewAsType(source, R.id.tv_detail_goods, "field 'tvDetailGoods'", TextView.class);
    target.tvDetaiCountMsg = Utils.findRequiredViewAsType(source, R.id.tv_detail_count_msg, "field 'tvDetaiCountMsg'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException rather than clear an
    // already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view hierarchy, and after this
    // the fields must not be used.
    target.tbOrderDetail = null;
    target.tvDetailStatus = null;
    target.tvDetailId = null;
    target.tvDetailTime = null;
    target.rlDetailTop = null;
    target.tvDetailExpress = null;
    target.vDetailExpress = null;
    target.ivExpressIcon = null;
    target.tvExpressMessage = null;
    target.tvExpressTime = null;
    target.rlDetailExpress = null;
    target.tvDetailAddress = null;
    target.vDetailAddress = null;
    target.ivAddressIcon = null;
    target.tvAddressTitle = null;
    target.tvAddressPhone = null;
    target.tvAddressMessage = null;
    target.rlConfirmAddress = null;
    target.tvDetailGoods = null;
    target.tvDetaiCountMsg = null;
    target.rvDetail = null;

    // The base class releases its bindings only after this class has cleared its own.
    super.unbind();
  }
}
