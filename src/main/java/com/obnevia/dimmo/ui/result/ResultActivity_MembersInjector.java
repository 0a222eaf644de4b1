/*
 * Dagger members injector for ResultActivity. It keeps a provider of ResultPresenter, and on each
 * injection it passes the activity and the provider to the base activity's injector, which sets
 * mPresenter.
 */
package com.obnevia.dimmo.ui.result;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.result.presenter.ResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<ResultPresenter> mPresenterProvider;

  public ResultActivity_MembersInjector(Provider<ResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; each call wraps the same provider in a new injector.
   */
  public static MembersInjector<ResultActivity> create(
      Provider<ResultPresenter> mPresenterProvider) {
    return new ResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    // Fails fast with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
