/*
 * Sets the presenter on a ConfirmActivity. injectMembers throws NullPointerException for a null
 * activity. Otherwise it hands the activity and the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter assignment is done by the base
 * activity's injector.
 */
package com.obnevia.dimmo.ui.market;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.presenter.ConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActivity_MembersInjector implements MembersInjector<ConfirmActivity> {
  private final Provider<ConfirmPresenter> mPresenterProvider;

  public ConfirmActivity_MembersInjector(Provider<ConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmActivity> create(
      Provider<ConfirmPresenter> mPresenterProvider) {
    return new ConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
