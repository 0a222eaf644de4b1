/*
 * Dagger factory that makes an AccountPresenter on demand. Each get call asks the provider for a
 * DimmoApi, builds a new presenter with it, and runs the members injector on that instance before
 * returning it, so no instance is shared between calls. create is the static entry point that
 * pairs the injector with the provider.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public AccountPresenter get() {
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector, new AccountPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new AccountPresenter_Factory(accountPresenterMembersInjector, mDimmoApiProvider);
  }
}
