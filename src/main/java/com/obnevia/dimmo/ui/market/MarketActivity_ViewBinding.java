/*
 * Connects MarketActivity's @BindView fields and its search click handler to views in the layout,
 * and undoes that in unbind. The constructor lets the base binding run first, then looks up each
 * id under the source view and casts it to the field's type. unbind clears the fields and the
 * click listener, then lets the base clear its part. It may run only once per binding.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class MarketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarketActivity target;

  /**
   * Kept so unbind can detach the click listener set on the search view.
   */
  private View view2131624469;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type. The quoted text names the
    // field in that error.
    target.tbMarket = Utils.findRequiredViewAsType(source, R.id.tb_market, "field 'tbMarket'", TranslucentToolBar.class);
    target.tvMarketDefault = Utils.findRequiredViewAsType(source, R.id.tv_market_default, "field 'tvMarketDefault'", TextView.class);
    target.tvMarketVolume = Utils.findRequiredViewAsType(source, R.id.tv_market_volume, "field 'tvMarketVolume'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.llMarketDefault = Utils.findRequiredViewAsType(source, R.id.ll_market_default, "field 'llMarketDefault'", LinearLayout.class);
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", PowerfulRecyclerView.class);
    target.rlMarket = Utils.findRequiredViewAsType(source, R.id.rl_market, "field 'rlMarket'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_market_search, "method 'onViewClicked'");
    view2131624469 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps opens the search
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMarket = null;
    target.tvMarketDefault = null;
    target.tvMarketVolume = null;
    target.tvMarketPrice = null;
    target.llMarketDefault = null;
    target.rvMarket = null;
    target.rlMarket = null;

    view2131624469.setOnClickListener(null);
    view2131624469 = null;

    super.unbind();
  }
}
