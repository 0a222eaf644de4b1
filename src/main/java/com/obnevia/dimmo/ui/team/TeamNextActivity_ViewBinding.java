/*
 * Binds the three views TeamNextActivity uses to its fields and clears them on unbind; the
 * superclass handles the base activity's part, first on bind and last on unbind.
 */
package com.obnevia.dimmo.ui.team;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class TeamNextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamNextActivity target;

  @UiThread
  public TeamNextActivity_ViewBinding(TeamNextActivity target) {
    // With no source view given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNextActivity_ViewBinding(TeamNextActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name labels the error raised if the view is missing or of the wrong type.
    target.tbTeamNext = Utils.findRequiredViewAsType(source, R.id.tb_team_next, "field 'tbTeamNext'", TranslucentToolBar.class);
    target.rvTeamNext = Utils.findRequiredViewAsType(source, R.id.rv_team_next, "field 'rvTeamNext'", PowerfulRecyclerView.class);
    target.rlTeamNext = Utils.findRequiredViewAsType(source, R.id.rl_team_next, "field 'rlTeamNext'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamNextActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTeamNext = null;
    target.rvTeamNext = null;
    target.rlTeamNext = null;

    super.unbind();
  }
}
