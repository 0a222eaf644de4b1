/*
 * Fixes the setup order every screen relies on and gives the screens a shared state layer.
 * StateView wraps the content layout so that loading, empty and failure texts can take its place.
 * Helper methods set the status bar color and icon tone.
 */
package com.obnevia.dimmo.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnevia.dimmo.DimmoApplication;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the content from getContentLayout, binds the views, injects the
 * presenter, attaches it and runs bindView then bindData. Starts in the content state.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends SupportActivity
        implements IBase, BaseContract.BaseView {

    /**
     * Null for screens that inject no presenter; every use below checks for that.
     */
    @Nullable
    @Inject
    protected T mPresenter;

    private View mRootView;
    private StateView mStateView;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before createView, which wraps the layout through it.
        mStateView = new StateView(this, this);
        mRootView = createView(getLayoutInflater(), null, savedInstanceState);
        setContentView(mRootView);
        // Binds after setContentView, since ButterKnife finds views in the attached content.
        mUnbinder = ButterKnife.bind(this);
        // initInjector must assign mPresenter here; otherwise attachView, right after, finds it
        // null and skips attaching.
        initInjector(((DimmoApplication) getApplication()).getApplicationComponent());
        attachView();
        // By this point the presenter, if any, is attached, so bindView and bindData may call it.
        bindView(mRootView, savedInstanceState);
        bindData();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mStateView.wrap(inflater, getContentLayout(), container);
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Dismisses a loading dialog that may still be showing as the screen goes away.
        hideLoadingDialog();
    }

    @Override
    public <X> LifecycleTransformer<X> bindToLife() {
        // RxLifecycle ends a composed stream when the lifecycle reaches the closing event that
        // matches the one where it was subscribed.
        return bindToLifecycle();
    }

    @Override
    public void showLoading() {
        mStateView.show("加载中...");
    }

    @Override
    public void showSuccess() {
        mStateView.show(null);
    }

    @Override
    public void showFaild() {
        mStateView.show("加载失败，点击重试");
    }

    @Override
    public void showEmpty() {
        mStateView.show("暂无数据");
    }

    /**
     * No-network shows the same retry text as a failed load.
     */
    @Override
    public void showNoNet() {
        mStateView.show("加载失败，点击重试");
    }

    /**
     * Does nothing by default; screens that offer a retry override it.
     */
    @Override
    public void onRetry() {
    }

    public void showLoadingDialog() {
        mStateView.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        mStateView.hideLoadingDialog();
    }

    public void setStatusBarColor(int color) {
        // Window.setStatusBarColor exists from API 21 on; older devices keep their color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
    }

    public void setStatusBarColor(int color, int alpha) {
        // Example: color 0x123456 with alpha 0x80 gives 0x80123456; any alpha already in color is
        // dropped by the mask.
        setStatusBarColor((alpha << 24) | (color & 0xFFFFFF));
    }

    /**
     * 1: dark icons on a light bar; 0: light icons.
     */
    public void setStatusTextColor(int type) {
        setStatusTextColor(type == 1);
    }

    public void setStatusTextColor(boolean dark) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-bar flag is toggled and the other visibility flags are kept; needs
            // API 23.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public int getStatusBarHeight() {
        return StateView.statusBarHeight(getResources());
    }
}
