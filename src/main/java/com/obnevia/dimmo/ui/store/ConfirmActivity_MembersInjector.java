/*
 * Injects the presenter into a ConfirmActivity by passing the stored provider to the base
 * activity's injector, which sets the presenter field. create and the constructor build the same
 * injector.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.ConfirmPresenter;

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
    // A null instance is rejected with a descriptive NullPointerException before any injection
    // takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
