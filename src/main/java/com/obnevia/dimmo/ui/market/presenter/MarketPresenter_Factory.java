/*
 * Supplies MarketPresenter instances for Dagger. It takes a DimmoApi from the provider, constructs
 * a new presenter with it, then runs the members injector on that presenter and returns it.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final MembersInjector<MarketPresenter> marketPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public MarketPresenter_Factory(
      MembersInjector<MarketPresenter> marketPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.marketPresenterMembersInjector = marketPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public MarketPresenter get() {
    return MembersInjectors.injectMembers(
        marketPresenterMembersInjector, new MarketPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the factory typed as the Factory interface.
   */
  public static Factory<MarketPresenter> create(
      MembersInjector<MarketPresenter> marketPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new MarketPresenter_Factory(marketPresenterMembersInjector, mDimmoApiProvider);
  }
}
