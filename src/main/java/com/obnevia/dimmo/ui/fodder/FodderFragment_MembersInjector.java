/*
 * Injects the fragment's presenter by delegating to the base fragment's injector, which takes the
 * value from the supplied provider. A null target throws NullPointerException before anything is
 * injected.
 */
package com.obnevia.dimmo.ui.fodder;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.fodder.presenter.FodderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FodderFragment_MembersInjector implements MembersInjector<FodderFragment> {
  private final Provider<FodderPresenter> mPresenterProvider;

  public FodderFragment_MembersInjector(Provider<FodderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FodderFragment> create(Provider<FodderPresenter> mPresenterProvider) {
    return new FodderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FodderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
