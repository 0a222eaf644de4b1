/*
 * Gives PhoneNextActivity its presenter. It keeps a Provider and, in injectMembers, hands it to
 * BaseActivity_MembersInjector.injectMPresenter to set mPresenter. The activity triggers this
 * through the inject call in initInjector, and the toolbar and get-code handlers depend on it.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.PhoneNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNextActivity_MembersInjector implements MembersInjector<PhoneNextActivity> {
  private final Provider<PhoneNextPresenter> mPresenterProvider;

  public PhoneNextActivity_MembersInjector(Provider<PhoneNextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneNextActivity> create(
      Provider<PhoneNextPresenter> mPresenterProvider) {
    return new PhoneNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNextActivity instance) {
    // Injecting into a null activity fails at once with an exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
