/*
 * Supplies ConfirmPresenter instances for Dagger. get() asks the provider for a DimmoApi,
 * constructs a new presenter with it, then runs the members injector on that object and returns
 * it.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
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
    return MembersInjectors.injectMembers(
        confirmPresenterMembersInjector, new ConfirmPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as the Factory
   * interface.
   */
  public static Factory<ConfirmPresenter> create(
      MembersInjector<ConfirmPresenter> confirmPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new ConfirmPresenter_Factory(confirmPresenterMembersInjector, mDimmoApiProvider);
  }
}
