/*
 * Binds slMarketSearch to the sl_market_search view and clears it on unbind. The single-argument
 * constructor searches from the activity's decor view. unbind throws on a second call, because the
 * first one sets target to null.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.search.SmartSearchLayout;

public class MarketSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarketSearchActivity target;

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a SmartSearchLayout.
    target.slMarketSearch = Utils.findRequiredViewAsType(source, R.id.sl_market_search, "field 'slMarketSearch'", SmartSearchLayout.class);
  }

  @Override
  public void unbind() {
    MarketSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slMarketSearch = null;

    super.unbind();
  }
}
