/*
 * Sets a CollectFodderFragment's presenter from the provider given at creation; create is a static
 * factory that does the same as the constructor.
 */
package com.obnevia.dimmo.ui.collect;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.collect.presenter.CollectFodderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFodderFragment_MembersInjector implements MembersInjector<CollectFodderFragment> {
  private final Provider<CollectFodderPresenter> mPresenterProvider;

  public CollectFodderFragment_MembersInjector(Provider<CollectFodderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectFodderFragment> create(Provider<CollectFodderPresenter> mPresenterProvider) {
    return new CollectFodderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectFodderFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to BaseFragment_MembersInjector, which receives this
    // instance and the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
