package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for TakeExpressPresenter; create() and the constructor take the same two
 * dependencies.
 */
public final class TakeExpressPresenter_Factory implements Factory<TakeExpressPresenter> {
  private final MembersInjector< TakeExpressPresenter > takeExpressPresenterMembersInjector;

  private final Provider< DimmoApi > mDimmoApiProvider;

  public TakeExpressPresenter_Factory(
      MembersInjector< TakeExpressPresenter > takeExpressPresenterMembersInjector,
      Provider< DimmoApi > mDimmoApiProvider) {
    this.takeExpressPresenterMembersInjector = takeExpressPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TakeExpressPresenter get() {
    // Builds a new presenter on every call from the provided API, then runs field injection on it
    // before returning it, so callers never share an instance.
    return MembersInjectors.injectMembers(
        takeExpressPresenterMembersInjector,
        new TakeExpressPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<TakeExpressPresenter> create(
      MembersInjector< TakeExpressPresenter > takeExpressPresenterMembersInjector,
      Provider< DimmoApi > mDimmoApiProvider) {
    return new TakeExpressPresenter_Factory(takeExpressPresenterMembersInjector, mDimmoApiProvider);
  }
}
