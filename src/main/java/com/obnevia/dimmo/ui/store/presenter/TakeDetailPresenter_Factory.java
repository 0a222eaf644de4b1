/*
 * Dagger factory that builds a TakeDetailPresenter from a provided DimmoApi and then runs the
 * members injector on the new instance.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakeDetailPresenter_Factory implements Factory<TakeDetailPresenter> {
  private final MembersInjector<TakeDetailPresenter> takeDetailPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public TakeDetailPresenter_Factory(
      MembersInjector<TakeDetailPresenter> takeDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.takeDetailPresenterMembersInjector = takeDetailPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TakeDetailPresenter get() {
    // Each get() creates a new presenter with an API taken from the provider at that moment, then
    // applies member injection and returns it.
    return MembersInjectors.injectMembers(
        takeDetailPresenterMembersInjector, new TakeDetailPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that wraps the members injector and API provider in a new factory.
   */
  public static Factory<TakeDetailPresenter> create(
      MembersInjector<TakeDetailPresenter> takeDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TakeDetailPresenter_Factory(takeDetailPresenterMembersInjector, mDimmoApiProvider);
  }
}
