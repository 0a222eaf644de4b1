/*
 * Butter Knife binding for StockActivity. The constructor looks up the six annotated views under
 * the given root, fails if any is missing or of the wrong type, and wires the settle text and the
 * select-all box to onViewClicked through debounced click listeners. unbind reverses this by
 * nulling the fields and detaching both listeners, and it may be called only once.
 */
package com.obnevia.dimmo.ui.market;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class StockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StockActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View settleView;

  private View cbAllView;

  @UiThread
  public StockActivity_ViewBinding(StockActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockActivity_ViewBinding(final StockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbStock = Utils.findRequiredViewAsType(source, R.id.tb_stock, "field 'tbStock'", TranslucentToolBar.class);
    target.rlStock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rlStock'", SmartRefreshLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", PowerfulRecyclerView.class);
    target.tvAmountMessage = Utils.findRequiredViewAsType(source, R.id.tv_amount_message, "field 'tvAmountMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stock_settle, "field 'tvStockSettle' and method 'onViewClicked'");
    target.tvStockSettle = Utils.castView(view, R.id.tv_stock_settle, "field 'tvStockSettle'", TextView.class);
    settleView = view;
    // Both listeners call the same method, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_stock_all, "field 'cbStockAll' and method 'onViewClicked'");
    target.cbStockAll = Utils.castView(view, R.id.cb_stock_all, "field 'cbStockAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbStock = null;
    target.rlStock = null;
    target.rvStock = null;
    target.tvAmountMessage = null;
    target.tvStockSettle = null;
    target.cbStockAll = null;

    settleView.setOnClickListener(null);
    settleView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
