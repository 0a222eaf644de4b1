/*
 * Sets the mPresenter field of a BaseFragment from a presenter provider, calling the provider once
 * for every injection.
 */
package com.obnevia.dimmo.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T1 extends BaseContract.BasePresenter>
    implements MembersInjector<BaseFragment<T1>> {
  private final Provider<T1> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T1 extends BaseContract.BasePresenter> MembersInjector<BaseFragment<T1>> create(
      Provider<T1> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T1>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T1> instance) {
    // A null fragment fails fast with NullPointerException, and the provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant writing the field from a caller-supplied provider with no null check, so a null
   * instance fails at the assignment instead.
   */
  public static <T1 extends BaseContract.BasePresenter> void injectMPresenter(
      BaseFragment<T1> instance, Provider<T1> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
