package com.obnevia.dimmo.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.DealerCheckEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.team.contract.DealerCheckContract;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;
import com.obnevia.dimmo.ui.team.presenter.DealerCheckPresenter;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

/**
 * 经销商注册信息审核
 **/
public class DealerCheckActivity extends BaseActivity<DealerCheckPresenter> implements DealerCheckContract.View {

    @BindView(R.id.tb_dealer_check)
    TranslucentToolBar tbDealerCheck;
    @BindView(R.id.tv_check_grade)
    TextView tvCheckGrade;
    @BindView(R.id.tv_check_grade_msg)
    TextView tvCheckGradeMsg;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_check_name_msg)
    TextView tvCheckNameMsg;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_check_code_msg)
    TextView tvCheckCodeMsg;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.tv_check_person_msg)
    TextView tvCheckPersonMsg;
    @BindView(R.id.tv_check_phone)
    TextView tvCheckPhone;
    @BindView(R.id.tv_check_phone_msg)
    TextView tvCheckPhoneMsg;
    @BindView(R.id.tv_check_image)
    TextView tvCheckImage;
    @BindView(R.id.iv_check_image)
    ImageView ivCheckImage;

    private TeamCheckEntity.DataBeanX.DataBean dealerInfo;

    /**
     * Entry point for this screen. The entity travels as a Serializable extra and is read back in
     * bindData().
     */
    public static void launch(Activity activity, TeamCheckEntity.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(activity, DealerCheckActivity.class);
        intent.putExtra(DimmoConstants.KEY_DEALER_CHECK_INFO, dataBean);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_dealer_check;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbDealerCheck.setAllData("经销商审核", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    public void bindData() {
        // The extra is only set by launch(). Starting this screen any other way leaves dealerInfo
        // null, and the lines below throw.
        dealerInfo = (TeamCheckEntity.DataBeanX.DataBean) getIntent().getSerializableExtra(DimmoConstants.KEY_DEALER_CHECK_INFO);
        // Type 1 gets the individual labels (real name, ID number, photo holding the ID card).
        // Every other type value gets the company labels. Only the labels differ; the same fields
        // fill the values below.
        if (dealerInfo.getType() == 1) {
            tvCheckGrade.setText("经销商名称");
            tvCheckName.setText("真实姓名");
            tvCheckCode.setText("身份证号码");
            tvCheckPerson.setText("联系人");
            tvCheckPhone.setText("联系人电话");
            tvCheckImage.setText("手持身份证照");
        } else {
            tvCheckGrade.setText("经销商名称");
            tvCheckName.setText("公司名称");
            tvCheckCode.setText("统一社会信用代码");
            tvCheckPerson.setText("联系人");
            tvCheckPhone.setText("联系人电话");
            tvCheckImage.setText("营业执照");
        }
        tvCheckGradeMsg.setText(dealerInfo.getLevelInfo());
        tvCheckNameMsg.setText(dealerInfo.getRealname());
        tvCheckCodeMsg.setText(dealerInfo.getIdentify());
        tvCheckPersonMsg.setText(dealerInfo.getContact_name());
        tvCheckPhoneMsg.setText(dealerInfo.getContact_phone());
        ImageLoaderUtils.LoadImage(this, dealerInfo.getCard_img(), ivCheckImage);
        ivCheckImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single image URL is wrapped in an array because the viewer takes a list of
                // URLs.
                String[] urls = {dealerInfo.getCard_img()};
                FodderImageActivity.launch(DealerCheckActivity.this, urls, 1, false, 0);
            }
        });
    }

    @Override
    public void putCheck(BaseEntity baseEntity) {
        hideLoadingDialog();
        // A null entity means the request itself failed, so a generic failure message is shown
        // instead of a server message.
        if (baseEntity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            // Only code 0 counts as success. It tells the list to refresh and closes this screen.
            // finish() does not end this method, so the server message is still toasted on both
            // outcomes.
            if (baseEntity.getCode() == 0) {
                //通知刷新列表
                EventBus.getDefault().post(new DealerCheckEvent(true));
                finish();
            }
            ToastUtils.showShort(this, baseEntity.getMessage());
        }
    }

    @Override
    public void putRefuse(BaseEntity baseEntity) {
        hideLoadingDialog();
        if (baseEntity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            if (baseEntity.getCode() == 0) {
                //通知刷新列表
                EventBus.getDefault().post(new DealerCheckEvent(false));
                finish();
            }
            ToastUtils.showShort(this, baseEntity.getMessage());
        }
    }

    @OnClick({R.id.tv_document_refuse, R.id.tv_document_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_document_refuse:
                // The loading dialog is opened here, and putCheck and putRefuse hide it on every
                // path.
                mPresenter.putRefuse(dealerInfo.getId());
                showLoadingDialog();
                break;
            case R.id.tv_document_agree:
                mPresenter.putCheck(dealerInfo.getId());
                showLoadingDialog();
                break;
            default:
                break;
        }
    }
}
