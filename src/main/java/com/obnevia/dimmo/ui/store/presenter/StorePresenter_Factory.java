/*
 * Dagger factory that builds a StorePresenter from a provided DimmoApi and then runs the members
 * injector on the new instance.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  private final MembersInjector<StorePresenter> storePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public StorePresenter_Factory(
      MembersInjector<StorePresenter> storePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.storePresenterMembersInjector = storePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public StorePresenter get() {
    // Each get() call builds a new presenter from the provider's current API and applies member
    // injection before returning it.
    return MembersInjectors.injectMembers(
        storePresenterMembersInjector, new StorePresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that wraps the members injector and API provider in a new factory.
   */
  public static Factory<StorePresenter> create(
      MembersInjector<StorePresenter> storePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new StorePresenter_Factory(storePresenterMembersInjector, mDimmoApiProvider);
  }
}
