/*
 * Links the account described by a WechatEntity to a phone number. launch packs a bind type and
 * that entity into the Intent, and bindView reads them back. The get-code button asks the
 * presenter to send an SMS, and its postSms callback shows or hides the commend field. The action
 * button sends the phone, code, commend text and entity fields to the presenter; its postLogin
 * callback saves the token, sets the push alias, posts refresh and selection events chosen by the
 * bind type, and closes the screen. Closing or any key press posts FragmentSelectEvent(0) for bind
 * types 0 to 4.
 */
package com.obnevia.dimmo.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.login.contract.BindContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.login.entity.WechatEntity;
import com.obnevia.dimmo.ui.login.presenter.BindPresenter;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.SmsTimeUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class BindActivity extends BaseActivity<BindPresenter> implements BindContract.View {

    @BindView(R.id.tb_login)
    TranslucentToolBar tbLogin;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.et_login_code)
    ClearEditText etLoginCode;
    @BindView(R.id.tv_login_gain)
    TextView tvLoginGain;
    @BindView(R.id.et_login_commend)
    ClearEditText etLoginCommend;

    /**
     * Expected range is 0 to 4. It is 0 when the extra is missing, and it chooses which events are
     * posted.
     */
    private int bindType;
    /**
     * Must be non-null when the action button is tapped, because that click reads its fields
     * directly.
     */
    private WechatEntity bindInfo;

    /**
     * WechatEntity travels as a Serializable extra and is read back with getSerializableExtra in
     * bindView.
     */
    public static void launch(Activity context, int bindType, WechatEntity bindInfo) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra(DimmoConstants.KEY_BIND_TYPE, bindType);
        intent.putExtra(DimmoConstants.KEY_BIND_INFO, bindInfo);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // Defaults to 0, so a launch without the extra behaves like type 0.
        bindType = getIntent().getIntExtra(DimmoConstants.KEY_BIND_TYPE, 0);
        bindInfo = (WechatEntity) getIntent().getSerializableExtra(DimmoConstants.KEY_BIND_INFO);

        tbLogin.setRightIcon(R.drawable.ic_login_close);
        tbLogin.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every type from 0 to 4 posts the same FragmentSelectEvent(0). Any other value
                // posts nothing, but the screen still finishes.
                switch (bindType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        EventBus.getDefault().post(new FragmentSelectEvent(0));
                        break;
                }
                finish();
            }
        });
    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.tv_login_gain, R.id.tv_login_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_gain:
                // Only emptiness is checked, so any non-empty text, whatever its format, starts
                // the countdown and the request.
                if (etLoginPhone.getText().toString().isEmpty()) {
                    ToastUtils.showShort(this, "请先输入手机号码");
                } else {
                    SmsTimeUtils.check(1, false);
                    // The countdown starts before the SMS request returns and does not depend on
                    // its result.
                    SmsTimeUtils.startCountdown(tvLoginGain);
                    mPresenter.postSms(etLoginPhone.getText().toString());
                }
                break;
            case R.id.tv_login_action:
                // No field is checked for emptiness before sending. The phone, code and commend
                // text go as typed.
                mPresenter.postLogin(
                        etLoginPhone.getText().toString(),
                        etLoginCode.getText().toString(),
                        etLoginCommend.getText().toString(),
                        1, 1,
                        bindInfo.uid,
                        bindInfo.name,
                        bindInfo.icon,
                        bindInfo.gender,
                        2
                );
                // Shown after the request is dispatched. postLogin hides it first on both the null
                // and non-null paths.
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void postLogin(LoginEntity loginEntity) {
        hideLoadingDialog();
        // A null entity gets a retry toast and nothing else, and the screen stays open.
        if (loginEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请稍后重试");
            return;
        }
        // Code 0 is success: the access token and token type are stored in preferences, and the
        // user id becomes the push alias.
        if (loginEntity.getCode() == 0) {
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, loginEntity.getData().getAccess_token());
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, loginEntity.getData().getToken_type());
            setAlias(String.valueOf(loginEntity.getData().getUser().getId()));
            // Mapping traced: 0 gives refresh 0 and select 0, 1 gives 1 and 1, 3 gives 3 and 3,
            // and 4 gives refresh 4 but select 0. Type 2 posts nothing but still finishes.
            switch (bindType) {
                case 0:
                    EventBus.getDefault().post(new LoginRefreshEvent(0));
                    EventBus.getDefault().post(new FragmentSelectEvent(0));
                    break;
                case 1:
                    EventBus.getDefault().post(new LoginRefreshEvent(1));
                    EventBus.getDefault().post(new FragmentSelectEvent(1));
                    break;
                case 3:
                    EventBus.getDefault().post(new LoginRefreshEvent(3));
                    EventBus.getDefault().post(new FragmentSelectEvent(3));
                    break;
                case 4:
                    EventBus.getDefault().post(new LoginRefreshEvent(4));
                    EventBus.getDefault().post(new FragmentSelectEvent(0));
                    break;
            }
            finish();
        }
        // Runs on success as well, after finish, so the server message is shown for every non-null
        // response.
        ToastUtils.showShort(this, loginEntity.getMessage());
    }

    private void setAlias(String userName) {
        // An empty id is skipped. The 0 is the sequence number that JPush's setAlias takes.
        if (!userName.isEmpty()) {
            JPushInterface.setAlias(getApplicationContext(), 0, userName);
        }
    }

    @Override
    public void postSms(SmsEntity smsEntity) {
        if (smsEntity != null) {
            // is_register equal to 0 shows the commend field, and any other value hides it with
            // INVISIBLE, which keeps its layout space. A null entity leaves the visibility
            // unchanged.
            if (smsEntity.getData().getIs_register() == 0) {
                etLoginCommend.setVisibility(View.VISIBLE);
            } else {
                etLoginCommend.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only back, and posts before the default handling decides
        // what the key does.
        switch (bindType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                EventBus.getDefault().post(new FragmentSelectEvent(0));
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
