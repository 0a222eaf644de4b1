/*
 * Dagger factory that builds a ConfirmPresenter from a provided DimmoApi and then runs the members
 * injector on it.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final MembersInjector<ConfirmPresenter> confirmPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public ConfirmPresenter_Factory(
      MembersInjector<ConfirmPresenter> confirmPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.confirmPresenterMembersInjector = confirmPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ConfirmPresenter get() {
    // Each get() makes a new presenter with an API taken from the provider at that moment and
    // applies member injection before returning it.
    return MembersInjectors.injectMembers(
        confirmPresenterMembersInjector, new ConfirmPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that wraps the members injector and API provider in a new factory.
   */
  public static Factory<ConfirmPresenter> create(
      MembersInjector<ConfirmPresenter> confirmPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new ConfirmPresenter_Factory(confirmPresenterMembersInjector, mDimmoApiProvider);
  }
}
