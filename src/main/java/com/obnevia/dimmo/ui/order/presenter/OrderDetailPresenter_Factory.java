/*
 * Creates OrderDetailPresenter objects for injection. Each get call takes a DimmoApi from the
 * provider, constructs a fresh presenter with it and then applies the members injector to that
 * presenter. create wraps the same two inputs in a new factory.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Every call returns a distinct presenter; this factory caches nothing.
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector, new OrderDetailPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new OrderDetailPresenter_Factory(orderDetailPresenterMembersInjector, mDimmoApiProvider);
  }
}
