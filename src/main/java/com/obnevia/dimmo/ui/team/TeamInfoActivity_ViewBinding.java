/*
 * Looks up the team info screen's views by layout id, stores each one in a field of
 * TeamInfoActivity, and later sets those fields back to null. The one-argument constructor uses
 * the window's decor view as the search root and passes it to the two-argument constructor. That
 * constructor first lets BaseActivity_ViewBinding bind the base class's views, then binds this
 * screen's views. unbind works in reverse: it clears this class's fields first and calls the base
 * unbind last. A second unbind call fails rather than silently doing nothing.
 */
package com.obnevia.dimmo.ui.team;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the base activity's binding so the views declared in BaseActivity are bound and cleared
 * by the same object as the ones below.
 */
public class TeamInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses a null value to detect a repeated call.
   */
  private TeamInfoActivity target;

  /**
   * Convenience entry point for an activity whose content view is already set. Searching from the
   * decor view lets every view in the window, including the toolbar, be found.
   */
  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target, View source) {
    // Runs before any field here is set, so base-class views are bound before this screen's views.
    super(target, source);

    // Kept so unbind can reach the same activity without being passed it again.
    this.target = target;

    // Each lookup in ButterKnife's Utils finds the id under source and casts it to the given
    // class. If the id is missing or the view has another type, it throws, and the quoted field
    // description is used in the error message. The layout must therefore contain every id listed
    // here with a matching view type.
    target.tbTeamInfo = Utils.findRequiredViewAsType(source, R.id.tb_team_info, "field 'tbTeamInfo'", TranslucentToolBar.class);
    // Header block: avatar, name, label text and icon, and time.
    target.ivHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'ivHeaderIcon'", CircleImageView.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tv_header_label, "field 'tvHeaderLabel'", TextView.class);
    target.ivHeaderLabel = Utils.findRequiredViewAsType(source, R.id.iv_header_label, "field 'ivHeaderLabel'", ImageView.class);
    target.tvHeaderTime = Utils.findRequiredViewAsType(source, R.id.tv_header_time, "field 'tvHeaderTime'", TextView.class);
    // Three count rows (team, invite, store), each with a name, a count and a container row,
    // followed by the containers that hold the rows and the header.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.rlTeamCount = Utils.findRequiredViewAsType(source, R.id.rl_team_count, "field 'rlTeamCount'", RelativeLayout.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.rlInviteCount = Utils.findRequiredViewAsType(source, R.id.rl_invite_count, "field 'rlInviteCount'", RelativeLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
    target.rlStoreCount = Utils.findRequiredViewAsType(source, R.id.rl_store_count, "field 'rlStoreCount'", RelativeLayout.class);
    target.llInfoTeams = Utils.findRequiredViewAsType(source, R.id.ll_info_teams, "field 'llInfoTeams'", LinearLayout.class);
    target.rlTeamHeader = Utils.findRequiredViewAsType(source, R.id.rl_team_header, "field 'rlTeamHeader'", RelativeLayout.class);
    // Data section: a total plus two monthly rows, each with a value, a message and a container.
    target.tvInfoData = Utils.findRequiredViewAsType(source, R.id.tv_info_data, "field 'tvInfoData'", TextView.class);
    target.tvDataTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_total, "field 'tvDataTotal'", TextView.class);
    target.tvDataTotalMsg = Utils.findRequiredViewAsType(source, R.id.tv_data_total_msg, "field 'tvDataTotalMsg'", TextView.class);
    target.tvDataMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_data_month1, "field 'tvDataMonth1'", TextView.class);
    target.tvDataMonth1Msg = Utils.findRequiredViewAsType(source, R.id.tv_data_month1_msg, "field 'tvDataMonth1Msg'", TextView.class);
    target.rlDataMonth1 = Utils.findRequiredViewAsType(source, R.id.rl_data_month1, "field 'rlDataMonth1'", RelativeLayout.class);
    target.tvDataMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_data_month2, "field 'tvDataMonth2'", TextView.class);
    target.tvDataMonth2Msg = Utils.findRequiredViewAsType(source, R.id.tv_data_month2_msg, "field 'tvDataMonth2Msg'", TextView.class);
    target.rlDataMonth2 = Utils.findRequiredViewAsType(source, R.id.rl_data_month2, "field 'rlDataMonth2'", RelativeLayout.class);
    target.llDataMonth = Utils.findRequiredViewAsType(source, R.id.ll_data_month, "field 'llDataMonth'", LinearLayout.class);
    target.rlInfoData = Utils.findRequiredViewAsType(source, R.id.rl_info_data, "field 'rlInfoData'", RelativeLayout.class);
    // Authentication section for the person: name, code and phone each as a label/message pair,
    // plus an image label and an image view.
    target.tvInfoAuth = Utils.findRequiredViewAsType(source, R.id.tv_info_auth, "field 'tvInfoAuth'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_person_name_msg, "field 'tvPersonNameMsg'", TextView.class);
    target.tvPersonCode = Utils.findRequiredViewAsType(source, R.id.tv_person_code, "field 'tvPersonCode'", TextView.class);
    target.tvPersonCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_person_code_msg, "field 'tvPersonCodeMsg'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_person_phone_msg, "field 'tvPersonPhoneMsg'", TextView.class);
    target.tvPersonImage = Utils.findRequiredViewAsType(source, R.id.tv_person_image, "field 'tvPersonImage'", TextView.class);
    target.ivPersonImage = Utils.findRequiredViewAsType(source, R.id.iv_person_image, "field 'ivPersonImage'", ImageView.class);
    target.rlInfoPerson = Utils.findRequiredViewAsType(source, R.id.rl_info_person, "field 'rlInfoPerson'", RelativeLayout.class);
    // Company section, with the same label/message and image layout as the person section above.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_company_name_msg, "field 'tvCompanyNameMsg'", TextView.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tvCompanyCode'", TextView.class);
    target.tvCompanyCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_company_code_msg, "field 'tvCompanyCodeMsg'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    target.tvCompanyPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_msg, "field 'tvCompanyPhoneMsg'", TextView.class);
    target.tvCompanyImage = Utils.findRequiredViewAsType(source, R.id.tv_company_image, "field 'tvCompanyImage'", TextView.class);
    target.ivCompanyImage = Utils.findRequiredViewAsType(source, R.id.iv_company_image, "field 'ivCompanyImage'", ImageView.class);
    target.rlInfoCompany = Utils.findRequiredViewAsType(source, R.id.rl_info_company, "field 'rlInfoCompany'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so it can be set to null before the activity's fields are
    // cleared.
    TeamInfoActivity target = this.target;
    // The field only becomes null after a previous unbind, so calling unbind twice is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to the views once
    // unbinding is done. Any code that reads these fields after unbind will see null.
    target.tbTeamInfo = null;
    target.ivHeaderIcon = null;
    target.tvHeaderName = null;
    target.tvHeaderLabel = null;
    target.ivHeaderLabel = null;
    target.tvHeaderTime = null;
    target.tvTeamName = null;
    target.tvTeamCount = null;
    target.rlTeamCount = null;
    target.tvInviteName = null;
    target.tvInviteCount = null;
    target.rlInviteCount = null;
    target.tvStoreName = null;
    target.tvStoreCount = null;
    target.rlStoreCount = null;
    target.llInfoTeams = null;
    target.rlTeamHeader = null;
    target.tvInfoData = null;
    target.tvDataTotal = null;
    target.tvDataTotalMsg = null;
    target.tvDataMonth1 = null;
    target.tvDataMonth1Msg = null;
    target.rlDataMonth1 = null;
    target.tvDataMonth2 = null;
    target.tvDataMonth2Msg = null;
    target.rlDataMonth2 = null;
    target.llDataMonth = null;
    target.rlInfoData = null;
    target.tvInfoAuth = null;
    target.tvPersonName = null;
    target.tvPersonNameMsg = null;
    target.tvPersonCode = null;
    target.tvPersonCodeMsg = null;
    target.tvPersonPhone = null;
    target.tvPersonPhoneMsg = null;
    target.tvPersonImage = null;
    target.ivPersonImage = null;
    target.rlInfoPerson = null;
    target.tvCompanyName = null;
    target.tvCompanyNameMsg = null;
    target.tvCompanyCode = null;
    target.tvCompanyCodeMsg = null;
    target.tvCompanyPhone = null;
    target.tvCompanyPhoneMsg = null;
    target.tvCompanyImage = null;
    target.ivCompanyImage = null;
    target.rlInfoCompany = null;

    // Called last, mirroring the constructor, so the base class's views are released after this
    // screen's views.
    super.unbind();
  }
}
