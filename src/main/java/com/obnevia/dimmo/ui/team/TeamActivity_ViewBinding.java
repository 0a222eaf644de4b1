/*
 * Binds TeamActivity's view fields and clicks: the constructor finds each layout id inside a
 * source view, stores the result in the activity's matching field, and routes three click targets
 * to onViewClicked. Views found with findRequiredViewAsType must exist and have the declared type,
 * or binding fails with an error naming the field. The three click views are also kept here, so
 * unbind can detach their listeners after clearing every field it set. unbind may run only once; a
 * second call throws IllegalStateException. BaseActivity's bindings are set up first in the
 * constructor and cleared last in unbind.
 */
package com.obnevia.dimmo.ui.team;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.DragPointView;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamActivity target;

  private View rlTeamInviteView;

  private View rlTeamCheckView;

  private View tvHeaderInviteView;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Uses the window's decor view as the source so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    // BaseActivity's own fields are bound before any TeamActivity field.
    super(target, source);

    this.target = target;

    View view;
    target.ivHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'ivHeaderIcon'", CircleImageView.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tv_header_label, "field 'tvHeaderLabel'", TextView.class);
    target.ivHeaderLabel = Utils.findRequiredViewAsType(source, R.id.iv_header_label, "field 'ivHeaderLabel'", ImageView.class);
    target.tvHeaderGradel = Utils.findRequiredViewAsType(source, R.id.tv_header_grade, "field 'tvHeaderGradel'", TextView.class);
    target.rlTeamHeader = Utils.findRequiredViewAsType(source, R.id.rl_team_header, "field 'rlTeamHeader'", RelativeLayout.class);
    target.ivInviteIcon = Utils.findRequiredViewAsType(source, R.id.iv_invite_icon, "field 'ivInviteIcon'", ImageView.class);
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    target.ivInviteMore = Utils.findRequiredViewAsType(source, R.id.iv_invite_more, "field 'ivInviteMore'", ImageView.class);
    // Click targets use findRequiredView then castView so the same View can also be stored for
    // unbind to remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_team_invite, "field 'rlTeamInvite' and method 'onViewClicked'");
    target.rlTeamInvite = Utils.castView(view, R.id.rl_team_invite, "field 'rlTeamInvite'", RelativeLayout.class);
    rlTeamInviteView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not open the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vInviteLine and sbTeam are plain View fields, so no type check is needed.
    target.vInviteLine = Utils.findRequiredView(source, R.id.v_invite_line, "field 'vInviteLine'");
    target.ivCheckIcon = Utils.findRequiredViewAsType(source, R.id.iv_check_icon, "field 'ivCheckIcon'", ImageView.class);
    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", TextView.class);
    target.ivCheckMore = Utils.findRequiredViewAsType(source, R.id.iv_check_more, "field 'ivCheckMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_team_check, "field 'rlTeamCheck' and method 'onViewClicked'");
    target.rlTeamCheck = Utils.castView(view, R.id.rl_team_check, "field 'rlTeamCheck'", RelativeLayout.class);
    rlTeamCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamMine = Utils.findRequiredViewAsType(source, R.id.tv_team_mine, "field 'tvTeamMine'", TextView.class);
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rlTeam'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", PowerfulRecyclerView.class);
    target.svTeam = Utils.findRequiredViewAsType(source, R.id.sv_team, "field 'svTeam'", TranslucentScrollView.class);
    target.sbTeam = Utils.findRequiredView(source, R.id.sb_team, "field 'sbTeam'");
    target.tbTeam = Utils.findRequiredViewAsType(source, R.id.tb_team, "field 'tbTeam'", TranslucentToolBar.class);
    target.dvInviteMore = Utils.findRequiredViewAsType(source, R.id.dv_invite_more, "field 'dvInviteMore'", DragPointView.class);
    target.dvCheckMore = Utils.findRequiredViewAsType(source, R.id.dv_check_more, "field 'dvCheckMore'", DragPointView.class);
    // tv_header_invite has no field in TeamActivity; only its click is bound, and the reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_header_invite, "method 'onViewClicked'");
    tvHeaderInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.ivHeaderIcon = null;
    target.tvHeaderName = null;
    target.tvHeaderLabel = null;
    target.ivHeaderLabel = null;
    target.tvHeaderGradel = null;
    target.rlTeamHeader = null;
    target.ivInviteIcon = null;
    target.tvInviteTitle = null;
    target.ivInviteMore = null;
    target.rlTeamInvite = null;
    target.vInviteLine = null;
    target.ivCheckIcon = null;
    target.tvCheckTitle = null;
    target.ivCheckMore = null;
    target.rlTeamCheck = null;
    target.tvTeamMine = null;
    target.rlTeam = null;
    target.rvTeam = null;
    target.svTeam = null;
    target.sbTeam = null;
    target.tbTeam = null;
    target.dvInviteMore = null;
    target.dvCheckMore = null;

    // Removing the listeners stops the views from holding anonymous classes that point back to the
    // activity.
    rlTeamInviteView.setOnClickListener(null);
    rlTeamInviteView = null;
    rlTeamCheckView.setOnClickListener(null);
    rlTeamCheckView = null;
    tvHeaderInviteView.setOnClickListener(null);
    tvHeaderInviteView = null;

    // BaseActivity's bindings are cleared after this class's own.
    super.unbind();
  }
}
