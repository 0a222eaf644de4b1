/*
 * Edits the payout account. The Intent's bean preselects and prefills either the bank form or the
 * ACCOUNT_Alipay form, and the radio group switches between them. Save sends the fields of the
 * selected form through the injected AccountPresenter. accountType links these steps:
 * setStatusView writes it and the Save handler reads it to choose which fields to send. The
 * presenter answers through putUserPayment, which on code 0 posts a SettingChangeEvent on EventBus
 * and closes the screen.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.contract.AccountContract;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.mine.presenter.AccountPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class AccountCompileActivity extends BaseActivity<AccountPresenter> implements AccountContract.View {
    @BindView(R.id.tb_account)
    TranslucentToolBar tbAccount;
    @BindView(R.id.rb_account_bank)
    RadioButton rbAccountBank;
    @BindView(R.id.rb_account_alipay)
    RadioButton rbAccountAlipay;
    @BindView(R.id.rg_account)
    RadioGroup rgAccount;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.et_account_address)
    EditText etAccountAddress;
    @BindView(R.id.et_account_receipt)
    EditText etAccountReceipt;
    @BindView(R.id.et_account_bankcode)
    EditText etAccountBankcode;
    @BindView(R.id.ll_account_bank)
    LinearLayout llAccountBank;
    @BindView(R.id.et_account_alipay)
    EditText etAccountAlipay;
    @BindView(R.id.et_account_alipaycode)
    EditText etAccountAlipaycode;
    @BindView(R.id.ll_account_alipay)
    LinearLayout llAccountAlipay;
    @BindView(R.id.rl_account_type)
    RelativeLayout rlAccountType;

    private UserInfoEntity.DataBean.SettingBean userInfo;
    /**
     * Stays 0 until setStatusView matches a case. While it is 0, Save sends nothing because
     * neither switch case matches.
     */
    private int accountType = 0;

    /**
     * Same values as SettingBean.getType() and AccountActivity.AccountType. The type passed to
     * putUserPayment comes from here.
     */
    public interface AccountType {
        int ACCOUNT_BANK = 1;
        int ACCOUNT_Alipay = 2;
    }

    public static void launch(Activity activity, UserInfoEntity.DataBean.SettingBean userInfo) {
        Intent intent = new Intent(activity, AccountCompileActivity.class);
        intent.putExtra(DimmoConstants.KEY_USER_INFO, userInfo);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        // Builds the HTTP component on top of the application component and injects this activity.
        // That injection sets mPresenter through AccountCompileActivity_MembersInjector.
        DaggerHttpComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbAccount.setAllData("收款账号", R.drawable.ic_back_black, null, 0, "保存", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Fields of the unselected type are sent as empty strings. For example, saving a
                // bank account sends 1, the four bank texts, and "" for both ACCOUNT_Alipay
                // fields. Text left in the hidden form is never sent.
                switch (accountType) {
                    case AccountType.ACCOUNT_BANK:
                        mPresenter.putUserPayment(AccountType.ACCOUNT_BANK, etAccountBank.getText().toString(),
                                etAccountAddress.getText().toString(),
                                etAccountReceipt.getText().toString(),
                                etAccountBankcode.getText().toString(),
                                "", "");
                        break;
                    case AccountType.ACCOUNT_Alipay:
                        mPresenter.putUserPayment(AccountType.ACCOUNT_Alipay, "", "", "", "",
                                etAccountAlipay.getText().toString(),
                                etAccountAlipaycode.getText().toString());
                        break;
                }
            }
        });
    }


    @Override
    public void bindData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            userInfo = (UserInfoEntity.DataBean.SettingBean) getIntent().getSerializableExtra(DimmoConstants.KEY_USER_INFO);
            // The form is set up before the listener is attached, so the setChecked calls inside
            // setStatusView do not re-enter it.
            setStatusView(userInfo.getType());
            rgAccount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Switching forms calls setStatusView with 1 or 2, which refills that form
                    // from userInfo and overwrites anything typed there. For example, choosing the
                    // bank button reloads getBank, getBank_address, getName and getAccount from
                    // the same bean.
                    if (i == rbAccountBank.getId()) {
                        setStatusView(1);
                    } else if (i == rbAccountAlipay.getId()) {
                        setStatusView(2);
                    }
                }
            });
        }
    }

    /**
     * Sets accountType, checks the matching radio button and shows one form. A value other than 0,
     * 1 or 2 matches no case, so accountType and the views keep their current state.
     */
    private void setStatusView(int type) {
        switch (type) {
            case 0:
                // no account saved yet: default to the bank form, left empty
                accountType = AccountType.ACCOUNT_BANK;
                rbAccountBank.setChecked(true);
                llAccountBank.setVisibility(View.VISIBLE);
                llAccountAlipay.setVisibility(View.GONE);
                break;
            case AccountType.ACCOUNT_BANK:
                accountType = AccountType.ACCOUNT_BANK;
                rbAccountBank.setChecked(true);
                etAccountBank.setText(userInfo.getBank());
                etAccountAddress.setText(userInfo.getBank_address());
                etAccountReceipt.setText(userInfo.getName());
                etAccountBankcode.setText(userInfo.getAccount());
                llAccountBank.setVisibility(View.VISIBLE);
                llAccountAlipay.setVisibility(View.GONE);
                break;
            case AccountType.ACCOUNT_Alipay:
                accountType = AccountType.ACCOUNT_Alipay;
                rbAccountAlipay.setChecked(true);
                etAccountAlipay.setText(userInfo.getAli_name());
                etAccountAlipaycode.setText(userInfo.getAli_account());
                llAccountBank.setVisibility(View.GONE);
                llAccountAlipay.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The presenter calls this with the response, and null is treated as a failed request. Every
     * non-null response shows its message, whatever the code. Only code 0 posts the event and
     * closes the screen.
     */
    @Override
    public void putUserPayment(BaseEntity entity) {
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            if (entity.getCode() == 0) {
                EventBus.getDefault().post(new SettingChangeEvent(true));
                finish();
            }
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_compile;
    }

    @Override
    public void onRetry() {

    }
}
