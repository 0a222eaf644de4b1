/*
 * Gives ExtractDetailActivity its presenter. A Provider is held from construction, and
 * injectMembers passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.fund;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.ExtractDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtractDetailActivity_MembersInjector implements
        MembersInjector<ExtractDetailActivity> {
  private final Provider<ExtractDetailPresenter> mPresenterProvider;

  public ExtractDetailActivity_MembersInjector(
      Provider<ExtractDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtractDetailActivity> create(
      Provider<ExtractDetailPresenter> mPresenterProvider) {
    return new ExtractDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtractDetailActivity instance) {
    // A null activity is rejected at once with a NullPointerException, so nothing is injected into
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
