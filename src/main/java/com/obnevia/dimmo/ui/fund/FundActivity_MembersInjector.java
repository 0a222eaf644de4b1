/*
 * Gives FundActivity its presenter. A Provider is held from construction, and injectMembers passes
 * it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.fund;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.FundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundActivity_MembersInjector implements MembersInjector<FundActivity> {
  private final Provider<FundPresenter> mPresenterProvider;

  public FundActivity_MembersInjector(Provider<FundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FundActivity> create(
      Provider<FundPresenter> mPresenterProvider) {
    return new FundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundActivity instance) {
    // A null activity is rejected at once with a NullPointerException, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
