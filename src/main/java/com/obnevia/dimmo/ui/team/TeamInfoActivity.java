/*
 * Shows the detail page of one dealer, chosen by the grade id passed to launch. bindView only sets
 * up the status bar and a toolbar whose left button finishes the activity. bindData reads the id
 * from the intent and asks the presenter, which replies through loadTeamInfo. That callback fills
 * the header, three counters and three amounts. It then shows either the person panel or the
 * company panel, depending on the entity's type, and lets that panel's card image open in
 * FodderImageActivity.
 */
package com.obnevia.dimmo.ui.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.team.contract.TeamInfoContract;
import com.obnevia.dimmo.ui.team.entity.TeamInfoEntity;
import com.obnevia.dimmo.ui.team.presenter.TeamInfoPresenter;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamInfoActivity extends BaseActivity<TeamInfoPresenter> implements TeamInfoContract.View {

    @BindView(R.id.tb_team_info)
    TranslucentToolBar tbTeamInfo;
    @BindView(R.id.iv_person_image)
    ImageView ivPersonImage;
    @BindView(R.id.iv_company_image)
    ImageView ivCompanyImage;
    @BindView(R.id.iv_header_icon)
    CircleImageView ivHeaderIcon;
    @BindView(R.id.iv_header_label)
    ImageView ivHeaderLabel;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_store_count)
    TextView tvStoreCount;
    @BindView(R.id.tv_data_total_msg)
    TextView tvDataTotalMsg;
    @BindView(R.id.tv_data_month1_msg)
    TextView tvDataMonth1Msg;
    @BindView(R.id.tv_data_month2_msg)
    TextView tvDataMonth2Msg;
    @BindView(R.id.tv_person_name_msg)
    TextView tvPersonNameMsg;
    @BindView(R.id.tv_person_code_msg)
    TextView tvPersonCodeMsg;
    @BindView(R.id.tv_person_phone_msg)
    TextView tvPersonPhoneMsg;
    @BindView(R.id.tv_company_name_msg)
    TextView tvCompanyNameMsg;
    @BindView(R.id.tv_company_phone_msg)
    TextView tvCompanyPhoneMsg;
    @BindView(R.id.tv_company_code_msg)
    TextView tvCompanyCodeMsg;
    @BindView(R.id.rl_team_header)
    RelativeLayout rlTeamHeader;
    @BindView(R.id.ll_info_teams)
    LinearLayout llInfoTeams;
    @BindView(R.id.rl_info_data)
    RelativeLayout rlInfoData;
    @BindView(R.id.tv_person_code)
    TextView tvPersonCode;
    @BindView(R.id.tv_person_image)
    TextView tvPersonImage;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.rl_info_person)
    RelativeLayout rlInfoPerson;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_code)
    TextView tvCompanyCode;
    @BindView(R.id.tv_company_image)
    TextView tvCompanyImage;
    @BindView(R.id.rl_info_company)
    RelativeLayout rlInfoCompany;
    @BindView(R.id.rl_data_month1)
    RelativeLayout rlDataMonth1;
    @BindView(R.id.rl_data_month2)
    RelativeLayout rlDataMonth2;
    @BindView(R.id.ll_data_month)
    LinearLayout llDataMonth;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_info_data)
    TextView tvInfoData;
    @BindView(R.id.tv_header_label)
    TextView tvHeaderLabel;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_time)
    TextView tvHeaderTime;
    @BindView(R.id.rl_team_count)
    RelativeLayout rlTeamCount;
    @BindView(R.id.rl_invite_count)
    RelativeLayout rlInviteCount;
    @BindView(R.id.rl_store_count)
    RelativeLayout rlStoreCount;
    @BindView(R.id.tv_info_auth)
    TextView tvInfoAuth;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_data_total)
    TextView tvDataTotal;
    @BindView(R.id.tv_data_month1)
    TextView tvDataMonth1;
    @BindView(R.id.tv_data_month2)
    TextView tvDataMonth2;

    /**
     * Read from the launch intent in bindData and sent to the presenter unchanged.
     */
    private int gradeId;

    public static void launch(Context context, int gradeId) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        // Uses the same key that bindData reads, so both must stay in step.
        intent.putExtra(DimmoConstants.KEY_GRADE_ID, gradeId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_info;
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        DaggerHttpComponent
                .builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbTeamInfo.setAllData("经销商详情", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                TeamInfoActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    @Override
    public void bindData() {
        // If the extra is missing, 0 is sent to the presenter as the id.
        gradeId = getIntent().getIntExtra(DimmoConstants.KEY_GRADE_ID, 0);
        mPresenter.getTeamInfo(gradeId);
    }

    @Override
    public void loadTeamInfo(TeamInfoEntity data) {
        // null marks a failed request: a short toast with a fixed message appears, and the views
        // keep their previous content.
        if (data == null) {
            ToastUtils.showShort(this, "请求失败");
        } else if (data.getCode() == 0) {
            ImageLoaderUtils.LoadImage(this, data.getData().getAvatar(), ivHeaderIcon);
            tvHeaderName.setText(data.getData().getRealname());
            tvHeaderLabel.setText(data.getData().getLevelInfo());
            // A fixed label prefix is joined to the expiry date exactly as the entity returns it.
            tvHeaderTime.setText("授权截止：" + data.getData().getExpired_date());
            // Appending "" produces a String, so the CharSequence overload of setText is chosen.
            // If the getter returns an int, the bare value would select setText(int), which
            // Android treats as a string resource id.
            tvTeamCount.setText(data.getData().getInvite_real_count() + "");
            tvInviteCount.setText(data.getData().getInvite_count() + "");
            tvStoreCount.setText(data.getData().getGoods_num() + "");
            // Each amount is shown as a currency sign followed by the value's own string form,
            // with no rounding or grouping added.
            tvDataTotalMsg.setText("¥" + data.getData().getOrder_amount());
            tvDataMonth1Msg.setText("¥" + data.getData().getAmount());
            tvDataMonth2Msg.setText("¥" + data.getData().getLast_month_amount());
            // Type 1 selects the person panel. Any other value, including 0, selects the company
            // panel. Both branches put realname, identify, contact_phone and card_img into their
            // own panel's views, and afterwards exactly one panel is visible.
            if (data.getData().getType() == 1) {
                rlInfoPerson.setVisibility(View.VISIBLE);
                rlInfoCompany.setVisibility(View.GONE);
                tvPersonNameMsg.setText(data.getData().getRealname());
                tvPersonCodeMsg.setText(data.getData().getIdentify());
                tvPersonPhoneMsg.setText(data.getData().getContact_phone());
                ImageLoaderUtils.LoadImage(this, data.getData().getCard_img(), ivPersonImage);
                // The listener reads card_img from this response when it is tapped. A later
                // loadTeamInfo replaces the listener, so a tap always opens the latest image.
                ivPersonImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] images = new String[1];
                        images[0] = data.getData().getCard_img();
                        // The single image URL is passed as an array of length one.
                        FodderImageActivity.launch(TeamInfoActivity.this, images, 1, false, 0);
                    }
                });
            } else {
                rlInfoPerson.setVisibility(View.GONE);
                rlInfoCompany.setVisibility(View.VISIBLE);
                tvCompanyNameMsg.setText(data.getData().getRealname());
                tvCompanyCodeMsg.setText(data.getData().getIdentify());
                tvCompanyPhoneMsg.setText(data.getData().getContact_phone());
                ImageLoaderUtils.LoadImage(this, data.getData().getCard_img(), ivCompanyImage);
                // Same as the person branch, but bound to the company image view.
                ivCompanyImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] images = new String[1];
                        images[0] = data.getData().getCard_img();
                        FodderImageActivity.launch(TeamInfoActivity.this, images, 1, false, 0);
                    }
                });
            }
        }
    }
}
