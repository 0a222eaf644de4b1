/*
 * Dagger members injector for FundExtractActivity. It holds a provider of the presenter and, for
 * each activity passed to injectMembers, hands that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.fund;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.FundExtractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundExtractActivity_MembersInjector implements MembersInjector<FundExtractActivity> {
  private final Provider<FundExtractPresenter> mPresenterProvider;

  public FundExtractActivity_MembersInjector(Provider<FundExtractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FundExtractActivity> create(
      Provider<FundExtractPresenter> mPresenterProvider) {
    return new FundExtractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundExtractActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
