/*
 * Connects LoginActivity's bound fields to views found under a root view, and routes clicks on the
 * gain, action and WeChat views to onViewClicked. All lookups are required, so a missing or
 * wrongly typed view makes the constructor throw. Each clickable view is kept in a field so that
 * unbind can remove its listener. Only one unbind is allowed; a second one throws.
 */
package com.obnevia.dimmo.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private LoginActivity target;

    private View view2131624239;
    private View view2131624241;
    private View view2131624463;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tbLogin = Utils.findRequiredViewAsType(source, R.id.tb_login, "field 'tbLogin'", TranslucentToolBar.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", ClearEditText.class);
        // tv_login_gain is both a field and a click target, so it is first found as a plain View,
        // then cast to TextView and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_login_gain, "field 'tvLoginGain' and method 'onViewClicked'");
        target.tvLoginGain = Utils.castView(view, R.id.tv_login_gain, "field 'tvLoginGain'", TextView.class);
        view2131624239 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, then passes the
        // view to onViewClicked, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLoginCommend = Utils.findRequiredViewAsType(source, R.id.et_login_commend, "field 'etLoginCommend'", ClearEditText.class);
        target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_login_action, "method 'onViewClicked'");
        view2131624241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onViewClicked'");
        view2131624463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a second unbind fails the check above.
        this.target = null;

        target.tbLogin = null;
        target.etLoginPhone = null;
        target.etLoginCode = null;
        target.tvLoginGain = null;
        target.etLoginCommend = null;
        target.tvLoginTips = null;

        // The listeners capture target, so removing them stops the views from holding the
        // activity.
        view2131624239.setOnClickListener(null);
        view2131624239 = null;

        view2131624241.setOnClickListener(null);
        view2131624241 = null;

        view2131624463.setOnClickListener(null);
        view2131624463 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
