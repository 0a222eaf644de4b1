/*
 * Connects the views of the goods layout to GoodsActivity's fields and click methods. The
 * two-argument constructor looks up each id under the source view, fails when a required view is
 * missing or has the wrong type, and wires the favourite view to onViewClicked() and the cart,
 * purchase and add views to onViewClicked(View). Clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears the activity fields and listeners once; a second call
 * throws.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class GoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor; the same holds for the
   * three action views below.
   */
  private View viewLove;

  private View viewActionCart;

  private View viewActionPurchase;

  private View viewActionAdd;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // Searches from the window's decor view, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbGoods = Utils.findRequiredViewAsType(source, R.id.tb_goods, "field 'tbGoods'", TranslucentToolBar.class);
    target.svGoods = Utils.findRequiredViewAsType(source, R.id.sv_goods, "field 'svGoods'", TranslucentScrollView.class);
    target.rvGoodsBanner = Utils.findRequiredViewAsType(source, R.id.rv_goods_banner, "field 'rvGoodsBanner'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsMessage = Utils.findRequiredViewAsType(source, R.id.tv_goods_message, "field 'tvGoodsMessage'", TextView.class);
    target.rlGoodsMessage = Utils.findRequiredViewAsType(source, R.id.rl_goods_message, "field 'rlGoodsMessage'", RelativeLayout.class);
    // The favourite view is looked up once and used twice, cast into tvGoodsLove and given a click
    // listener, so its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_goods_love, "field 'tvGoodsLove' and method 'onViewClicked'");
    target.tvGoodsLove = Utils.castView(view, R.id.tv_goods_love, "field 'tvGoodsLove'", TextView.class);
    viewLove = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // handling has finished on the main thread, so a fast double tap sends one favourite request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.rvDetailPicture = Utils.findRequiredViewAsType(source, R.id.rv_detail_picture, "field 'rvDetailPicture'", RecyclerView.class);
    target.rlGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail, "field 'rlGoodsDetail'", RelativeLayout.class);
    target.ivActionCart = Utils.findRequiredViewAsType(source, R.id.iv_action_cart, "field 'ivActionCart'", ImageView.class);
    target.tvActionCart = Utils.findRequiredViewAsType(source, R.id.tv_action_cart, "field 'tvActionCart'", TextView.class);
    target.tvGoodsVideo = Utils.findRequiredViewAsType(source, R.id.tv_goods_video, "field 'tvGoodsVideo'", TextView.class);
    target.tvGoodsPicture = Utils.findRequiredViewAsType(source, R.id.tv_goods_picture, "field 'tvGoodsPicture'", TextView.class);
    target.rlGoodsLabel = Utils.findRequiredViewAsType(source, R.id.rl_goods_label, "field 'rlGoodsLabel'", RelativeLayout.class);
    // The three action views are not activity fields; they only receive clicks, and all share
    // onViewClicked(View), which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_action_cart, "method 'onViewClicked'");
    viewActionCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_purchase, "method 'onViewClicked'");
    viewActionPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_add, "method 'onViewClicked'");
    viewActionAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbGoods = null;
    target.svGoods = null;
    target.rvGoodsBanner = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.tvGoodsTitle = null;
    target.tvGoodsMessage = null;
    target.rlGoodsMessage = null;
    target.tvGoodsLove = null;
    target.tvDetailTitle = null;
    target.rvDetailPicture = null;
    target.rlGoodsDetail = null;
    target.ivActionCart = null;
    target.tvActionCart = null;
    target.tvGoodsVideo = null;
    target.tvGoodsPicture = null;
    target.rlGoodsLabel = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    viewLove.setOnClickListener(null);
    viewLove = null;
    viewActionCart.setOnClickListener(null);
    viewActionCart = null;
    viewActionPurchase.setOnClickListener(null);
    viewActionPurchase = null;
    viewActionAdd.setOnClickListener(null);
    viewActionAdd = null;

    // The base binding then clears its own part.
    super.unbind();
  }
}
