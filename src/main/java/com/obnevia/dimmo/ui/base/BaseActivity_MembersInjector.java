/*
 * Fills the mPresenter field of a BaseActivity with a presenter obtained from a provider, so the
 * activity gets its presenter without constructing it. Each injection calls the provider once.
 */
package com.obnevia.dimmo.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T1 extends BaseContract.BasePresenter>
    implements MembersInjector<BaseActivity<T1>> {
  private final Provider<T1> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T1 extends BaseContract.BasePresenter> MembersInjector<BaseActivity<T1>> create(
      Provider<T1> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T1>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T1> instance) {
    // A null activity is rejected with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form doing the same field write with a provider passed in directly and no null check of
   * its own, so a null instance fails at the assignment.
   */
  public static <T1 extends BaseContract.BasePresenter> void injectMPresenter(
      BaseActivity<T1> instance, Provider<T1> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
