/*
 * Dagger members injector for ResultListFragment. It holds a provider of ResultListPresenter, and
 * for each fragment it is given, it delegates to the base fragment's injector, which assigns
 * mPresenter from that provider.
 */
package com.obnevia.dimmo.ui.result;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.result.presenter.ResultListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultListFragment_MembersInjector implements MembersInjector<ResultListFragment> {
  private final Provider<ResultListPresenter> mPresenterProvider;

  public ResultListFragment_MembersInjector(Provider<ResultListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector on each call.
   */
  public static MembersInjector<ResultListFragment> create(
      Provider<ResultListPresenter> mPresenterProvider) {
    return new ResultListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultListFragment instance) {
    // Rejects a null fragment with a message before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
