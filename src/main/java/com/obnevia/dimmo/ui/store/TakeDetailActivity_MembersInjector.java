/*
 * Injects the presenter into a TakeDetailActivity. It keeps the TakeDetailPresenter provider it is
 * built with and hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.TakeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeDetailActivity_MembersInjector implements MembersInjector<TakeDetailActivity> {
  private final Provider<TakeDetailPresenter> mPresenterProvider;

  public TakeDetailActivity_MembersInjector(Provider<TakeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeDetailActivity> create(
      Provider<TakeDetailPresenter> mPresenterProvider) {
    return new TakeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeDetailActivity instance) {
    // A null activity is rejected at once with a NullPointerException before any delegation
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
