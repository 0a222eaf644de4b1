/*
 * Dagger members injector for FundRecordActivity. It holds a provider of the presenter and, for
 * each activity passed to injectMembers, hands that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.fund;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.FundRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundRecordActivity_MembersInjector implements MembersInjector<FundRecordActivity> {
  private final Provider<FundRecordPresenter> mPresenterProvider;

  public FundRecordActivity_MembersInjector(Provider<FundRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FundRecordActivity> create(
      Provider<FundRecordPresenter> mPresenterProvider) {
    return new FundRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundRecordActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
