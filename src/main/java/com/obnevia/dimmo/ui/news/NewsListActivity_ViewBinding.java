/*
 * Looks up the three views of NewsListActivity by id after the base class has bound its own views,
 * and clears them again on unbind.
 */
package com.obnevia.dimmo.ui.news;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class NewsListActivity_ViewBinding extends BaseActivity_ViewBinding {

  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. A
    // layout mismatch therefore fails at bind time.
    target.tbNews = Utils.findRequiredViewAsType(source, R.id.tb_news, "field 'tbNews'", TranslucentToolBar.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", PowerfulRecyclerView.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind throws because the target is nulled on the first one. The fields are cleared
    // before the superclass unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNews = null;
    target.rvNews = null;
    target.rlNews = null;

    super.unbind();
  }
}
