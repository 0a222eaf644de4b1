/*
 * Injects the presenter into a TakeExpressActivity. It keeps the TakeExpressPresenter provider it
 * is built with and hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.TakeExpressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeExpressActivity_MembersInjector implements MembersInjector<TakeExpressActivity> {
  private final Provider<TakeExpressPresenter> mPresenterProvider;

  public TakeExpressActivity_MembersInjector(Provider<TakeExpressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeExpressActivity> create(
      Provider<TakeExpressPresenter> mPresenterProvider) {
    return new TakeExpressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeExpressActivity instance) {
    // A null activity is rejected at once with a NullPointerException before any delegation
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
