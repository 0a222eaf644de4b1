/*
 * Supplies StockPresenter instances for Dagger. It reads a DimmoApi from the provider, constructs
 * the presenter with it, then passes the presenter through the members injector before handing it
 * back.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StockPresenter_Factory implements Factory<StockPresenter> {
  private final MembersInjector<StockPresenter> stockPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public StockPresenter_Factory(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.stockPresenterMembersInjector = stockPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public StockPresenter get() {
    return MembersInjectors.injectMembers(
        stockPresenterMembersInjector, new StockPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as the Factory interface.
   */
  public static Factory<StockPresenter> create(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new StockPresenter_Factory(stockPresenterMembersInjector, mDimmoApiProvider);
  }
}
