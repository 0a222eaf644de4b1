package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.contract.WechatContract;
import com.obnevia.dimmo.ui.mine.presenter.WechatPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class WechatActivity extends BaseActivity<WechatPresenter> implements WechatContract.View {

    @BindView(R.id.tb_nickname)
    TranslucentToolBar tbNickname;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    private String wechat;

    /**
     * The value travels under KEY_WECHAT_TEXT, the same key bindData reads.
     */
    public static void launch(Activity context, String wechat) {
        Intent intent = new Intent(context, WechatActivity.class);
        intent.putExtra(DimmoConstants.KEY_WECHAT_TEXT, wechat);
        context.startActivity(intent);
    }


    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbNickname.setAllData("微信号", R.drawable.ic_back_black, null, 0, "保存", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // The dialog stays up until the presenter calls putUserWecaht.
                mPresenter.putUserWecaht(etWechat.getText().toString());
                showLoadingDialog();
            }
        });
    }

    @Override
    public void bindData() {
        if (getIntent() == null) {
            return;
        }
        // The box is filled only when the intent carries extras; otherwise it starts empty.
        if (getIntent().getExtras() != null) {
            wechat = getIntent().getStringExtra(DimmoConstants.KEY_WECHAT_TEXT);
            etWechat.setText(wechat);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_wechat;
    }

    @Override
    public void putUserWecaht(BaseEntity baseEntity) {
        hideLoadingDialog();
        // A null response means the request failed, so a generic toast is shown instead of a
        // server message.
        if (baseEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // Success posts SettingChangeEvent(true) so subscribers refresh, then finishes the
            // screen. The message toast is shown on success and on failure codes.
            if(baseEntity.getCode() == 0){
                EventBus.getDefault().post(new SettingChangeEvent(true));
                finish();
            }
            ToastUtils.showShort(getApplicationContext(), baseEntity.getMessage());
        }
    }
}
