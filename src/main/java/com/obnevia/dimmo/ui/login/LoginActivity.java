/*
 * Lets a user sign in with a phone number and an SMS code, or through a WeChat authorization, then
 * closes the screen. Clicks reach onViewClicked, which either asks mPresenter to send a code or
 * log in, or starts the WeChat profile request. That request's onComplete callback passes the
 * profile on to mPresenter.thirdLogin. Results arrive through postSms, postLogin and thirdLogin,
 * the contract's view callbacks. On success the token and its type are stored in preferences, the
 * push alias is set to the user id, and events chosen by loginType are posted before finish.
 */
package com.obnevia.dimmo.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.login.contract.LoginContract;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.login.entity.WechatEntity;
import com.obnevia.dimmo.ui.login.presenter.LoginPresenter;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.SmsTimeUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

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
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;

    /**
     * Where the login was started from, read in bindView with 0 as the default; the close button
     * and keys handle 0 to 4, while the success callbacks post nothing for 2.
     */
    private int loginType;
    private UMShareAPI umShareAPI;
    private UMAuthListener umAuthListener;

    /**
     * WeChat profile from the last successful authorization, passed to BindActivity when
     * thirdLogin reports an unbound account; null until onComplete runs.
     */
    private WechatEntity wechatInfo;

    /**
     * Starts the screen with type stored under KEY_LOGIN_TYPE; a value outside 0 to 4 makes the
     * close button, keys and success callbacks post no events.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(DimmoConstants.KEY_LOGIN_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        // Builds the HTTP component over the application component and injects this activity.
        DaggerHttpComponent.builder().applicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        loginType = getIntent().getIntExtra(DimmoConstants.KEY_LOGIN_TYPE, 0);

        /* 沉浸式状态栏 */
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        tbLogin.setRightIcon(R.drawable.ic_login_close);
        tbLogin.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 0 to 4 all ask for tab 0 before closing; any other value just closes.
                switch (loginType) {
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

        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // The uid, name, iconurl and gender entries are read twice: once into wechatInfo
                // for a possible bind, and once as the third-party login arguments. The dialog
                // shown at the click stays up until thirdLogin replies.
                wechatInfo = new WechatEntity(map.get("uid"), map.get("name"), map.get("iconurl"), map.get("gender"));
                mPresenter.thirdLogin(1, map.get("uid"), map.get("name"), map.get("iconurl"), map.get("gender"), 2);
                Logger.e("openid: " + map.get("uid"));
                Logger.e("昵称: " + map.get("name"));
                Logger.e("头像: " + map.get("iconurl"));
                Logger.e("性别: " + map.get("gender"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // No request is sent on failure or cancel, so the dialog shown at the WeChat click
                // has to be hidden here.
                hideLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideLoadingDialog();
            }
        };

        setLoginTips();
    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.tv_login_gain, R.id.tv_login_action, R.id.tv_login_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_gain:
                // An empty phone field only shows a toast; no length or format check is made here.
                if (etLoginPhone.getText().toString().isEmpty()) {
                    ToastUtils.showShort(LoginActivity.this, "请先输入手机号码");
                } else {
                    SmsTimeUtils.check(1, false);
                    // The countdown on the gain button starts before the code request goes out, so
                    // it runs whatever postSms later reports.
                    SmsTimeUtils.startCountdown(tvLoginGain);
                    mPresenter.postSms(etLoginPhone.getText().toString());
                }
                break;

            case R.id.tv_login_action:
                // Phone, code and the commend field are sent as typed, with no empty check; the
                // dialog shown next is hidden in postLogin.
                mPresenter.postLogin(etLoginPhone.getText().toString(),
                        etLoginCode.getText().toString(),
                        etLoginCommend.getText().toString(),
                        1, 0, "", "", "", "", 2);

                showLoadingDialog();
                break;

            case R.id.tv_login_wechat:
                // Shown first, as the answer may come at once; hidden in thirdLogin (once
                // onComplete has sent the request), onError or onCancel.
                showLoadingDialog();
                umShareAPI = UMShareAPI.get(this);
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    @Override
    public void postLogin(LoginEntity loginEntity) {
        hideLoadingDialog();
        // A null reply only shows a retry toast and keeps the screen open.
        if (loginEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请稍后重试");
        } else {
            if (loginEntity.getCode() == 0) {
                // Saves the access token and the token type under their preference keys before the
                // alias is set and the events are posted.
                PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, loginEntity.getData().getAccess_token());
                PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, loginEntity.getData().getToken_type());

                setAlias(String.valueOf(loginEntity.getData().getUser().getId()));

                // Each type refreshes and selects its own index, except 4, which refreshes 4 but
                // selects tab 0. Type 2 and unknown types post nothing but still finish. Example:
                // loginType 1 posts LoginRefreshEvent(1) and FragmentSelectEvent(1).
                switch (loginType) {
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
            // Runs for every non-null reply, so the server message shows on success and on failure
            // alike.
            ToastUtils.showShort(LoginActivity.this, loginEntity.getMessage());
        }
    }

    private void setAlias(String uid) {
        // An empty id sets no alias; otherwise the id goes to JPush with sequence 0.
        if (!uid.isEmpty()) {
            JPushInterface.setAlias(getApplicationContext(), 0, uid);
        }
    }

    @Override
    public void postSms(SmsEntity smsEntity) {
        if (smsEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请稍后重试");
        } else {
            if (smsEntity.getCode() == 0) {
                // An is_register of 0 shows the commend field. Any other value hides it with
                // INVISIBLE, which keeps its space in the layout. A failed code shows the server
                // message instead.
                if (smsEntity.getData().getIs_register() == 0) {
                    etLoginCommend.setVisibility(View.VISIBLE);
                } else {
                    etLoginCommend.setVisibility(View.INVISIBLE);
                }
            } else {
                ToastUtils.showShort(LoginActivity.this, smsEntity.getMessage());
            }
        }
    }

    @Override
    public void thirdLogin(LoginEntity loginEntity) {
        // Hides the dialog from the WeChat click first, whatever the reply.
        hideLoadingDialog();
        if (loginEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请稍后重试");
        } else {
            Logger.e(loginEntity.getCode()+"");
            if (loginEntity.getCode() == 0) {
                PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, loginEntity.getData().getAccess_token());
                PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, loginEntity.getData().getToken_type());

                setAlias(String.valueOf(loginEntity.getData().getUser().getId()));

                switch (loginType) {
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
            } else if (loginEntity.getCode() == 100001) {
                // account not yet bound: continue with the WeChat profile
                BindActivity.launch(this, loginType, wechatInfo);
                // This screen closes after starting BindActivity, which receives loginType and the
                // profile saved in onComplete.
                finish();
            }
            // Reached for every non-null reply, including code 100001 after the bind screen
            // starts. Any other failing code only shows the message and keeps the screen open.
            ToastUtils.showShort(LoginActivity.this, loginEntity.getMessage());
        }
    }

    private void setLoginTips() {
        Spanned spanned = Html.fromHtml("登陆即代表阅读并同意《用户服务协议》");
        SpannableString tipsSpan = new SpannableString(spanned);
        // The span starts at offset 10, the first character after the ten-character lead-in
        // 登陆即代表阅读并同意, so it covers 《用户服务协议》 up to the end of the text.
        tipsSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.launch(LoginActivity.this, "http://portal.example/#/protocol?type=1");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color_brand));
                ds.setUnderlineText(false);
            }
        }, 10, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginTips.setText(tipsSpan);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the highlight color
        // set next replaces the default press highlight.
        tvLoginTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginTips.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.app_color_lucency));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key code, not only back. Types 0 to 4 post FragmentSelectEvent(0), and
        // then the key goes on to the default handling.
        switch (loginType) {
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
