/*
 * Binds the invite screen's toolbar, list and refresh layout into TeamInviteActivity's fields, and
 * clears them again. The base binding handles BaseActivity's views first. Each required lookup
 * throws if its id is missing from the layout or has another view type. unbind nulls the three
 * fields and then calls the base unbind, and fails if it is called a second time.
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

public class TeamInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamInviteActivity target;

  @UiThread
  public TeamInviteActivity_ViewBinding(TeamInviteActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInviteActivity_ViewBinding(TeamInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbTeamNext = Utils.findRequiredViewAsType(source, R.id.tb_team_next, "field 'tbTeamNext'", TranslucentToolBar.class);
    target.rvTeamNext = Utils.findRequiredViewAsType(source, R.id.rv_team_next, "field 'rvTeamNext'", PowerfulRecyclerView.class);
    target.rlTeamNext = Utils.findRequiredViewAsType(source, R.id.rl_team_next, "field 'rlTeamNext'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamInviteActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is reported as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTeamNext = null;
    target.rvTeamNext = null;
    target.rlTeamNext = null;

    super.unbind();
  }
}
