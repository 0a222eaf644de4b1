package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory pairing constructor injection of DimmoApi with the members injector.
 */
public final class TakePresenter_Factory implements Factory<TakePresenter> {
  private final MembersInjector< TakePresenter > takePresenterMembersInjector;

  private final Provider< DimmoApi > mDimmoApiProvider;

  public TakePresenter_Factory(
      MembersInjector< TakePresenter > takePresenterMembersInjector,
      Provider< DimmoApi > mDimmoApiProvider) {
    this.takePresenterMembersInjector = takePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TakePresenter get() {
    // Each get() constructs a new TakePresenter and then applies field injection; nothing is
    // cached between calls.
    return MembersInjectors.injectMembers(
        takePresenterMembersInjector, new TakePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<TakePresenter> create(
      MembersInjector< TakePresenter > takePresenterMembersInjector,
      Provider< DimmoApi > mDimmoApiProvider) {
    return new TakePresenter_Factory(takePresenterMembersInjector, mDimmoApiProvider);
  }
}
