/*
 * Second step of changing the account phone number: the user requests an SMS code for the number
 * they currently have, types it in, and sends it with the toolbar's right button. Calls go out
 * through mPresenter. Results come back through the PhoneFirstContract.View callbacks, mainly
 * postUserCode. On success it opens PhoneNextActivity and closes itself. The userName field links
 * bindData, which fills it from the launching intent, and the get-code click, which sends the SMS
 * request to that number.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.mine.contract.PhoneFirstContract;
import com.obnevia.dimmo.ui.mine.presenter.PhoneFirstPresenter;
import com.obnevia.dimmo.utils.LoginUtils;
import com.obnevia.dimmo.utils.SmsTimeUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class PhoneFirstActivity extends BaseActivity<PhoneFirstPresenter> implements PhoneFirstContract.View{

    @BindView(R.id.tb_phone_frist)
    TranslucentToolBar tbPhoneFrist;
    @BindView(R.id.tv_first_title)
    TextView tvFirstTirle;
    @BindView(R.id.tv_first_phone)
    TextView tvFirstPhone;
    @BindView(R.id.et_first_code)
    EditText etFirstCode;
    @BindView(R.id.tv_first_getcode)
    TextView tvFirstGetcode;

    /**
     * Phone number passed in by launch. It stays null when the intent carries no extras, and the
     * get-code click then sends null to the presenter.
     */
    private String userName;

    /**
     * Stores the phone under KEY_PHONE_TEXT, which is the same key bindData reads back.
     */
    public static void launch(Activity context, String phone){
        Intent intent = new Intent(context, PhoneFirstActivity.class);
        intent.putExtra(DimmoConstants.KEY_PHONE_TEXT,phone);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_phone_first;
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
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The left icon closes the screen. The right text action submits the typed code, which
        // moves the user to the next step.
        tbPhoneFrist.setAllData("更换手机号",R.drawable.ic_back_black, null, 0, "下一步", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // The code is sent exactly as typed, even when empty, so any checking is left to
                // the presenter or server. The loading dialog opened here is closed in
                // postUserCode.
                mPresenter.postUserCode(etFirstCode.getText().toString());
                showLoadingDialog();
            }
        });
    }

    @Override
    public void bindData() {
        if(getIntent()!=null&&getIntent().getExtras()!=null) {
            userName = getIntent().getStringExtra(DimmoConstants.KEY_PHONE_TEXT);
            // Only a masked form of the number is shown. The unmasked value stays in userName for
            // the SMS request.
            tvFirstPhone.setText(LoginUtils.setPhoneStar(userName));
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * The SMS response is ignored here. The button countdown has already started in onViewClicked,
     * whatever the outcome.
     */
    @Override
    public void postSms(SmsEntity entity) {

    }

    @Override
    public void postUserCode(BaseEntity entity) {
        hideLoadingDialog();
        // A null entity is treated as a failed request. The method toasts and returns before
        // reading any code.
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
            return;
        }
        // Code 0 means the entered code was accepted. The server message is then still toasted
        // below, so it shows on success as well as on rejection.
        if (entity.getCode() == 0) {
            PhoneNextActivity.launch(this);
            finish();
        }
        ToastUtils.showShort(getApplicationContext(), entity.getMessage());
    }

    @OnClick(R.id.tv_first_getcode)
    public void onViewClicked(View view) {
        mPresenter.postSms(userName);
        // This screen passes 2, while PhoneNextActivity passes 3 for its own request. The
        // countdown then runs on the get-code button itself.
        SmsTimeUtils.check(2,false);
        SmsTimeUtils.startCountdown(tvFirstGetcode);
    }
}
