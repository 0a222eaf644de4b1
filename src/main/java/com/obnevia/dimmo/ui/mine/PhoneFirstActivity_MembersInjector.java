/*
 * Gives PhoneFirstActivity its presenter. It holds a Provider and, in injectMembers, passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field that the
 * activity's toolbar and click handlers call. The activity reaches this through the inject call in
 * initInjector.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.PhoneFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneFirstActivity_MembersInjector implements MembersInjector<PhoneFirstActivity> {
  private final Provider<PhoneFirstPresenter> mPresenterProvider;

  public PhoneFirstActivity_MembersInjector(Provider<PhoneFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneFirstActivity> create(
      Provider<PhoneFirstPresenter> mPresenterProvider) {
    return new PhoneFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneFirstActivity instance) {
    // A null activity is rejected with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
