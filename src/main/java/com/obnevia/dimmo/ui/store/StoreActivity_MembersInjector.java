/*
 * Injects the StorePresenter provider into a StoreActivity. create wraps the provider.
 * injectMembers throws NullPointerException for a null activity and otherwise hands the activity
 * and provider to the base activity's presenter injection.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreActivity> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on BaseActivity, so the work is delegated to that class's
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
