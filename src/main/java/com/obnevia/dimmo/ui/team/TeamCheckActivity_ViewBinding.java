/*
 * Binds the toolbar, the recycler view and the refresh layout of TeamCheckActivity to their views,
 * on top of whatever BaseActivity_ViewBinding binds. unbind clears them again. The one-argument
 * constructor searches under the activity's decor view.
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

public class TeamCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamCheckActivity target;

  @UiThread
  public TeamCheckActivity_ViewBinding(TeamCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCheckActivity_ViewBinding(TeamCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field name is passed so that a missing view, or one of the wrong type, fails with a
    // message that names the field.
    target.tbTeamNext = Utils.findRequiredViewAsType(source, R.id.tb_team_next, "field 'tbTeamNext'", TranslucentToolBar.class);
    target.rvTeamNext = Utils.findRequiredViewAsType(source, R.id.rv_team_next, "field 'rvTeamNext'", PowerfulRecyclerView.class);
    target.rlTeamNext = Utils.findRequiredViewAsType(source, R.id.rl_team_next, "field 'rlTeamNext'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamCheckActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTeamNext = null;
    target.rvTeamNext = null;
    target.rlTeamNext = null;

    // The parent unbinds only after this class has cleared its own fields.
    super.unbind();
  }
}
