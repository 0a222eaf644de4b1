/*
 * Supplies PermissionActivity's presenter: create wraps a provider, and injectMembers passes that
 * provider to BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field the
 * activity inherits.
 */
package com.obnevia.dimmo.ui.apply;

import com.obnevia.dimmo.ui.apply.presenter.PermissionPresenter;
import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector
    implements MembersInjector<PermissionActivity> {
  private final Provider<PermissionPresenter> mPresenterProvider;

  public PermissionActivity_MembersInjector(Provider<PermissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<PermissionPresenter> mPresenterProvider) {
    return new PermissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    // A null instance is rejected at once with a clear message, instead of failing later inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
