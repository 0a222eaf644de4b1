/*
 * Withdrawal screen: it asks the presenter for the available balance, shows it, and lets the user
 * enter an account and an amount that is capped at that balance while typing. The presenter
 * answers through loadData with the balance and through postFundExtract with the withdrawal
 * result. A successful result is posted as a FundExtractEvent on the default EventBus before the
 * screen closes. mFund is the shared state: loadData writes it, and the text watcher and the
 * fill-all action read it.
 */
package com.obnevia.dimmo.ui.fund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FundExtractEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fund.contract.FundExtractContract;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;
import com.obnevia.dimmo.ui.fund.presenter.FundExtractPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class FundExtractActivity extends BaseActivity<FundExtractPresenter>
    implements FundExtractContract.View {
  @BindView(R.id.tb_fund_extract)
  TranslucentToolBar tbFundExtract;
  @BindView(R.id.et_extract_account)
  EditText etExtractAccount;
  @BindView(R.id.et_extract_count)
  EditText etExtractCount;
  @BindView(R.id.tv_count_message)
  TextView tvCountMessage;
  @BindView(R.id.tv_count_action)
  TextView tvCountAction;
  @BindView(R.id.tv_extract_action)
  TextView tvExtractAction;

  /**
   * Available balance, 0 until loadData succeeds, so before then any positive amount typed is
   * reset to "0.00".
   */
  private double mFund;

  public static void launch(Activity activity) {
    activity.startActivity(new Intent(activity, FundExtractActivity.class));
  }

  @Override
  public void initInjector(ApplicationComponent component) {
    DaggerHttpComponent.builder()
        .applicationComponent(component)
        .build()
        .inject(this);
  }

  @Override
  public void bindView(View view, Bundle savedInstanceState) {
    setStatusBarColor(getResources().getColor(R.color.config_color_white));
    setStatusTextColor(1);
    // The left toolbar action closes the screen; the right one opens the withdrawal record list.
    tbFundExtract.setAllData("提现", R.drawable.ic_back_black, null, 0, "提现记录",
        new ToolBarClickListener() {
          @Override
          public void onLeftClick() {
            finish();
          }

          @Override
          public void onRightClick() {
            ExtractRecordActivity.launch(FundExtractActivity.this);
          }
        });

    etExtractCount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // 按钮状态变化
        if (charSequence.length() == 0) {
          // Only the background colour changes; the button stays clickable with an empty amount.
          tvExtractAction.setBackgroundColor(
              getResources().getColor(R.color.app_color_theme_click));
        } else {
          tvExtractAction.setBackgroundColor(
              getResources().getColor(R.color.app_color_theme_1));
        }
        // 金额判断
        if (charSequence.length() != 0) {
          double count;
          try {
            count = Double.parseDouble(charSequence.toString());
          } catch (NumberFormatException e) {
            // incomplete input such as "." is not a number yet
            return;
          }
          // Worked case: with mFund 120.5, typing "200" replaces the text with "120.50"; setText
          // fires this watcher again, and 120.50 is not above 120.5, so it stops there.
          if (count > mFund) {
            etExtractCount.setText(String.valueOf(String.format("%.2f", mFund)));
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_fund_extract;
  }

  @Override
  public void bindData() {
    // Balance request; the answer arrives in loadData.
    mPresenter.getFund();
  }

  @Override
  public void loadData(FundEntity data) {
    // A null result means the request failed; mFund keeps its old value and the fill-all action
    // stays as it was.
    if (data == null) {
      ToastUtils.showShort(this, "请求失败");
    } else {
      mFund = data.getData().getBalance();
      tvCountMessage.setText("可用余额¥" + String.format("%.2f", mFund) + "元，");
      // The fill-all action appears only once a balance is known.
      tvCountAction.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void postFundExtract(BaseEntity data) {
    if (data == null) {
      ToastUtils.showShort(this, "请求失败");
    } else {
      ToastUtils.showShort(this, data.getMessage());
      // Subscribers to FundExtractEvent are told of the success before this screen finishes.
      EventBus.getDefault().post(new FundExtractEvent(true));
      finish();
    }
  }

  @OnClick({R.id.tv_count_action, R.id.tv_extract_action})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_count_action:
        // Fills in the whole balance to two decimals; the watcher accepts it because it does not
        // exceed mFund.
        etExtractCount.setText(String.valueOf(String.format("%.2f", mFund)));
        break;
      case R.id.tv_extract_action:
        // Only the account is checked here; the amount goes to the presenter as raw text, which
        // may be empty.
        if (etExtractAccount.getText().toString().isEmpty()) {
          ToastUtils.showShort(this, "请输入支付宝账号");
        } else {
          mPresenter.postFundExtract(etExtractAccount.getText().toString(),
              etExtractCount.getText().toString());
        }
        break;
    }
  }
}
