/*
 * Runs a fragment's setup around a presenter and a StateView. onCreateView wraps the content
 * layout in a state overlay and binds views to it. onViewCreated injects and attaches the
 * presenter before the subclass hooks run. onDestroyView detaches, unbinds and closes the dialog,
 * and a tap on the failure text reaches onRetry.
 */
package com.obnevia.dimmo.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnevia.dimmo.DimmoApplication;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page: the view is inflated and bound in onCreateView; the presenter is
 * injected and attached, then bindView and bindData run from onViewCreated. Starts in the content
 * state.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends RxFragment
        implements IBase, BaseContract.BaseView {

    /**
     * Stays null unless initInjector injects it, so every use in this class checks for null first.
     */
    @Nullable
    @Inject
    protected T mPresenter;

    protected Context mContext;

    /**
     * Created anew in each onCreateView; the show and dialog methods need it, so they work only
     * once the view has been created.
     */
    private StateView mStateView;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mStateView = new StateView(getActivity(), this);
        View view = createView(inflater, container, savedInstanceState);
        // Binds against the FrameLayout that wrap returns; the content layout sits inside it, so
        // its ids are still found.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mStateView.wrap(inflater, getContentLayout(), container);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before attachView so the presenter field is filled by then; the cast
        // needs the application to be a DimmoApplication.
        initInjector(((DimmoApplication) getActivity().getApplication()).getApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // bindView runs before bindData, so data loading can rely on the views set up there.
        bindView(view, savedInstanceState);
        bindData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Dismisses a loading dialog that is still open, so it does not outlive the view.
        hideLoadingDialog();
    }

    @Override
    public <X> LifecycleTransformer<X> bindToLife() {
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
     * Uses the same text as showFaild, so StateView's click check treats it as a failure and a tap
     * calls onRetry.
     */
    @Override
    public void showNoNet() {
        mStateView.show("加载失败，点击重试");
    }

    @Override
    public void onRetry() {
    }

    public void showLoadingDialog() {
        mStateView.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        mStateView.hideLoadingDialog();
    }

    public int getStatusBarHeight() {
        return StateView.statusBarHeight(getResources());
    }

    /**
     * Gives the spacer view the height of the status bar.
     */
    public void setStatusBarHeight(View view) {
        // The view must already have layout params, as one inflated from a layout does;
        // getLayoutParams would otherwise return null.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight();
        view.setLayoutParams(params);
    }
}
