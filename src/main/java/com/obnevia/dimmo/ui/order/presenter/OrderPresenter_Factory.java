/*
 * Builds OrderPresenter instances for injection. get obtains a DimmoApi from its provider, creates
 * a new presenter with it and then runs the members injector on it. create constructs the factory
 * from the same members injector and API provider.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public OrderPresenter get() {
    // A new presenter is returned on each call; the factory keeps none.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector, new OrderPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new OrderPresenter_Factory(orderPresenterMembersInjector, mDimmoApiProvider);
  }
}
