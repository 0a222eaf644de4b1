/*
 * Dagger factory that builds AddressPresenter instances. Each get call fetches a DimmoApi from the
 * provider, passes it to a new presenter and then runs the members injector on that presenter, so
 * callers never share an instance through this factory. create wraps the injector and provider
 * into a new factory.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> addressPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> addressPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.addressPresenterMembersInjector = addressPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(
        addressPresenterMembersInjector, new AddressPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> addressPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new AddressPresenter_Factory(addressPresenterMembersInjector, mDimmoApiProvider);
  }
}
