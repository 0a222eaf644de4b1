/*
 * Shows one of three blocked-access screens, picked by an int that launch puts into the starting
 * intent. bindView reads that int, sets the title, message and button text, and makes the right
 * toolbar icon close the screen. bindData asks the injected presenter for data, and the answer
 * comes back through loadData, which keeps a phone number. The action button either opens
 * ApplyDealerActivity or, in the third state, asks the user to confirm before opening the dialer
 * with that number.
 */
package com.obnevia.dimmo.ui.apply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.apply.contract.PermissionContract;
import com.obnevia.dimmo.ui.apply.entity.PhoneEntity;
import com.obnevia.dimmo.ui.apply.presenter.PermissionPresenter;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class PermissionActivity extends BaseActivity<PermissionPresenter> implements PermissionContract.View {

    @BindView(R.id.tb_permission)
    TranslucentToolBar tbPermission;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_message)
    TextView tvPermissionMessage;
    @BindView(R.id.tv_permission_action)
    TextView tvPermissionAction;

    private int permissionType;// 1-无访问权限，2-资料待提交，3-正在审核中
    private String gradePhone;// 辅导员电话号码

    /**
     * Only 1, 2 and 3 are handled; any other value leaves the texts at their layout defaults and
     * makes the action button do nothing.
     */
    public static void launch(Activity activity, int permissionType) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(DimmoConstants.KEY_PERMISSION_TYPE, permissionType);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_permission;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // A missing extra yields 0, which matches no case below.
        permissionType = getIntent().getIntExtra(DimmoConstants.KEY_PERMISSION_TYPE, 0);

        setStatusBarColor(getResources().getColor(R.color.config_color_white), 0);
        setStatusTextColor(1);
        tbPermission.setRightIcon(R.drawable.ic_login_close);
        tbPermission.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // There is no default branch: an unknown type keeps the layout's own texts.
        switch (permissionType) {
            case 1:
                tvPermissionTitle.setText("无访问权限");
                tvPermissionMessage.setText("该版块仅向经销商开放");
                tvPermissionAction.setText("申请成为经销商");
                break;

            case 2:
                tvPermissionTitle.setText("资料待提交");
                tvPermissionMessage.setText("资料审核通过后才能订货");
                tvPermissionAction.setText("完善资料");
                break;

            case 3:
                tvPermissionTitle.setText("正在审核中");
                tvPermissionMessage.setText("请耐心等待审核");
                tvPermissionAction.setText("联系辅导员");
                break;
        }
    }

    @Override
    public void bindData() {
        // The result arrives later through loadData; until then gradePhone stays null.
        mPresenter.getData();
    }

    @Override
    public void loadData(PhoneEntity phoneEntity) {
        // A null entity shows a short "load failed" toast and leaves gradePhone as it was, so the
        // state-3 button will keep doing nothing.
        if (phoneEntity == null) {
            ToastUtils.showShort(this, "加载失败");
        } else {
            // This number is what the state-3 dialog shows and dials.
            gradePhone = phoneEntity.getData().getPhone();
        }
    }

    /**
     * Wired to tv_permission_action by the view binding, which adds a debounced click listener.
     */
    @OnClick(R.id.tv_permission_action)
    public void onViewClicked() {
        switch (permissionType) {
            case 1:
                // The same type value is passed on to ApplyDealerActivity, and finish removes this
                // screen from the back stack.
                ApplyDealerActivity.launch(this, 1);
                finish();
                break;

            case 2:
                ApplyDealerActivity.launch(this, 2);
                finish();
                break;

            case 3:
                // With no number loaded yet (null or empty), the tap is ignored silently.
                if (TextUtils.isEmpty(gradePhone)) return;
                // The confirmation dialog shows the number in its message; only the positive
                // button calls diallPhone, and the negative button has no listener of its own.
                new CircleDialog.Builder()
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.radius = 3;
                            }
                        })
                        .setTitle("提示")
                        .configTitle(new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_text_1);
                                params.textSize = 18;
                                params.padding = new int[]{60, 60, 60, 0};
                            }
                        })
                        .setWidth(0.8f)
                        .setText("你确定要给" + gradePhone + "拨打电话么？")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_text_1);
                                params.padding = new int[]{60, 60, 60, 60};
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_text_3);
                                params.height = 132;
                            }
                        })
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                diallPhone(gradePhone);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = getResources().getColor(R.color.app_color_brand);
                                params.height = 132;
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed; for example, a number of 123 becomes the URI tel:123.
     */
    public void diallPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
}
