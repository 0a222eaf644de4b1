/*
 * Supplies CommissionDetailActivity's presenter: injectMembers rejects a null activity with a
 * NullPointerException, then hands the presenter provider to the base activity's injector.
 */
package com.obnevia.dimmo.ui.commission;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.commission.presenter.CommissionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetailActivity_MembersInjector
    implements MembersInjector<CommissionDetailActivity> {
  private final Provider<CommissionDetailPresenter> mPresenterProvider;

  public CommissionDetailActivity_MembersInjector(
      Provider<CommissionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommissionDetailActivity> create(
      Provider<CommissionDetailPresenter> mPresenterProvider) {
    return new CommissionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommissionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's mPresenter is declared on BaseActivity, so setting it is left to
    // BaseActivity_MembersInjector.injectMPresenter rather than done here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
