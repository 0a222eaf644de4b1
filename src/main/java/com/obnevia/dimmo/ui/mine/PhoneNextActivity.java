/*
 * Final step of changing the phone number: the user enters the new number, requests an SMS code
 * for it, and saves the number together with the code. Requests go through mPresenter. The outcome
 * returns in putUsername. On success it posts a SettingChangeEvent on the default EventBus so
 * other listeners can refresh, then closes. Unlike the first step, it takes no extras from its
 * intent.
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
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.mine.contract.PhoneNextContract;
import com.obnevia.dimmo.ui.mine.presenter.PhoneNextPresenter;
import com.obnevia.dimmo.utils.SmsTimeUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class PhoneNextActivity extends BaseActivity<PhoneNextPresenter> implements PhoneNextContract.View{

    @BindView(R.id.tb_phone_next)
    TranslucentToolBar tbPhoneNext;
    @BindView(R.id.tv_next_phone)
    TextView tvNextPhone;
    @BindView(R.id.et_next_phone)
    EditText etNextPhone;
    @BindView(R.id.tv_next_code)
    TextView tvNextCode;
    @BindView(R.id.et_next_code)
    EditText etNextCode;
    @BindView(R.id.tv_next_getcode)
    TextView tvNextGetcode;

    /**
     * No extras are sent, since the new number comes from the user's typing on this screen.
     */
    public static void launch(Activity context){
        Intent intent = new Intent(context, PhoneNextActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_phone_next;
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
        // The right text action saves the change, and the left icon closes the screen without
        // saving.
        tbPhoneNext.setAllData("更换手机号",R.drawable.ic_back_black, null, 0, "保存", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // The code goes first and the phone second, both as raw text and even when empty.
                // The dialog opened here is closed in putUsername.
                mPresenter.putUsername(etNextCode.getText().toString(),etNextPhone.getText().toString());
                showLoadingDialog();
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * The SMS result is not used. The countdown starts in onViewClicked before any reply arrives.
     */
    @Override
    public void postSms(SmsEntity entity) {

    }

    @Override
    public void putUsername(BaseEntity entity) {
        hideLoadingDialog();
        // A null entity is treated as a failed request, and the method returns without reading a
        // code.
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(),"请求失败");
            return;
        }
        // On code 0 the event carries true and the screen closes. The server message is toasted in
        // every non-null case, success included.
        if(entity.getCode() == 0){
            EventBus.getDefault().post(new SettingChangeEvent(true));
            finish();
        }
        ToastUtils.showShort(getApplicationContext(),entity.getMessage());
    }

    @OnClick(R.id.tv_next_getcode)
    public void onViewClicked(View view) {
        // The SMS goes to whatever number is typed at the moment of the tap, which may differ from
        // the number later saved.
        mPresenter.postSms(etNextPhone.getText().toString());
        SmsTimeUtils.check(3,false);
        SmsTimeUtils.startCountdown(tvNextGetcode);
    }
}
