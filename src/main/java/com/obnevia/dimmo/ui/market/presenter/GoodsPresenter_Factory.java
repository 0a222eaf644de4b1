/*
 * Supplies GoodsPresenter instances for Dagger by pulling a DimmoApi from the provider and
 * constructing the presenter with it. It then passes the new object through the members injector
 * before returning it.
 */
package com.obnevia.dimmo.ui.market.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> goodsPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public GoodsPresenter_Factory(
      MembersInjector<GoodsPresenter> goodsPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.goodsPresenterMembersInjector = goodsPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public GoodsPresenter get() {
    return MembersInjectors.injectMembers(
        goodsPresenterMembersInjector, new GoodsPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Wraps the two dependencies in a new factory; the result is the same as calling the
   * constructor.
   */
  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> goodsPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new GoodsPresenter_Factory(goodsPresenterMembersInjector, mDimmoApiProvider);
  }
}
