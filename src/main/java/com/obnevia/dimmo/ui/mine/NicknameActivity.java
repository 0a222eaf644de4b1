/*
 * Lets the user edit their nickname. launch passes the current value through the intent, bindData
 * puts it in the field, and the toolbar's right button sends the text to the presenter while a
 * loading dialog shows. putUserNickname receives the reply and hides the dialog. On code 0 it
 * posts SettingChangeEvent(true), so MineFragment reloads, and finishes.
 */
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
import com.obnevia.dimmo.ui.mine.contract.NicknameContract;
import com.obnevia.dimmo.ui.mine.presenter.NicknamePresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import org.simple.eventbus.EventBus;

public class NicknameActivity extends BaseActivity<NicknamePresenter> implements NicknameContract.View {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tb_nickname)
    TranslucentToolBar tbNickname;

    private String nickname;

    /**
     * Stores the nickname under the same key bindData reads, so the field opens prefilled.
     */
    public static void launch(Activity activity, String nickname) {
        Intent intent = new Intent(activity, NicknameActivity.class);
        intent.putExtra(DimmoConstants.KEY_NICKNAME_TEXT, nickname);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbNickname.setAllData("修改昵称", R.drawable.ic_back_black, null, 0, "保存", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                NicknameActivity.this.finish();
            }

            @Override
            public void onRightClick() {
                // The text is sent as typed, including empty or unchanged text. The dialog opens
                // as the request starts and closes in putUserNickname.
                mPresenter.putUserNickname(etNickname.getText().toString());
                showLoadingDialog();
            }
        });
    }

    @Override
    public void bindData() {
        // Without extras the field is left empty.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        nickname = getIntent().getStringExtra(DimmoConstants.KEY_NICKNAME_TEXT);
        etNickname.setText(nickname);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void putUserNickname(BaseEntity result) {
        hideLoadingDialog();
        // A null reply shows a fixed failure toast and keeps the screen open.
        if (result == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // Only code 0 posts the event and finishes; the event goes out before finish. The
            // server message is shown for every non-null reply, and any other code keeps the
            // screen open for another attempt.
            if (result.getCode() == 0) {
                EventBus.getDefault().post(new SettingChangeEvent(true));
                finish();
            }
            ToastUtils.showShort(getApplicationContext(), result.getMessage());
        }
    }
}
