/*
 * Gives presenters a view reference: mView is null before attachView and again after detachView,
 * so code using it after detaching must check it.
 */
package com.obnevia.dimmo.ui.base;

/**
 * Holds the view between attachView and detachView.
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
