/*
 * Shows a saved payout account as read-only text. launch puts a SettingBean into the Intent, and
 * bindData reads it back. setStatusView then fills either the bank fields or the ACCOUNT_Alipay
 * fields and shows only that group. The toolbar's right button passes the same bean to
 * AccountCompileActivity and finishes this screen, so pressing back in the editor does not return
 * here.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.tb_account)
    TranslucentToolBar tbAccount;
    @BindView(R.id.et_account_bank)
    TextView etAccountBank;
    @BindView(R.id.et_account_address)
    TextView etAccountAddress;
    @BindView(R.id.et_account_receipt)
    TextView etAccountReceipt;
    @BindView(R.id.et_account_bankcode)
    TextView etAccountBankcode;
    @BindView(R.id.ll_account_bank)
    LinearLayout llAccountBank;
    @BindView(R.id.et_account_alipay)
    TextView etAccountAlipay;
    @BindView(R.id.et_account_alipaycode)
    TextView etAccountAlipaycode;
    @BindView(R.id.ll_account_alipay)
    LinearLayout llAccountAlipay;

    /**
     * Set from the Intent in bindData. Read by setStatusView, and by the right toolbar button,
     * which hands it to the editor.
     */
    private UserInfoEntity.DataBean.SettingBean userInfo;

    /**
     * These values are compared with SettingBean.getType(). AccountCompileActivity declares the
     * same two values, so keep both in step.
     */
    public interface AccountType {
        int ACCOUNT_BANK = 1;
        int ACCOUNT_Alipay = 2;
    }

    /**
     * bindData reads the bean back with getSerializableExtra under the same KEY_USER_INFO key.
     */
    public static void launch(Activity activity, UserInfoEntity.DataBean.SettingBean userInfo) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(DimmoConstants.KEY_USER_INFO, userInfo);
        activity.startActivity(intent);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The left button only closes the screen. The right button opens the editor with the
        // current bean and then finishes, so this screen is not left in the back stack behind the
        // editor.
        tbAccount.setAllData("收款账号", R.drawable.ic_back_black, null, 0, "修改", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                AccountCompileActivity.launch(AccountActivity.this, userInfo);
                finish();
            }
        });
    }

    @Override
    public void bindData() {
        // With no extras, userInfo stays null and every field keeps the layout's default text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            userInfo = (UserInfoEntity.DataBean.SettingBean) getIntent().getSerializableExtra(DimmoConstants.KEY_USER_INFO);
            setStatusView(userInfo.getType());
        }
    }

    /**
     * Type 1 fills the bank group and type 2 fills the ACCOUNT_Alipay group. Each case also hides
     * the other group, so only one is visible. Any other value, such as 0, matches no case and
     * leaves visibility as the layout declares it.
     */
    private void setStatusView(int type) {

        switch (type) {
            case AccountType.ACCOUNT_BANK:
                etAccountBank.setText(userInfo.getBank());
                etAccountAddress.setText(userInfo.getBank_address());
                etAccountReceipt.setText(userInfo.getName());
                etAccountBankcode.setText(userInfo.getAccount());
                llAccountBank.setVisibility(View.VISIBLE);
                llAccountAlipay.setVisibility(View.GONE);
                break;
            case AccountType.ACCOUNT_Alipay:
                etAccountAlipay.setText(userInfo.getAli_name());
                etAccountAlipaycode.setText(userInfo.getAli_account());
                llAccountBank.setVisibility(View.GONE);
                llAccountAlipay.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account;
    }

    /**
     * Left empty because this screen sends no requests and so needs no presenter.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }
}
