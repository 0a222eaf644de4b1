/*
 * Dagger factory that builds an AddressSelectPresenter from a provided DimmoApi and then runs the
 * members injector on it before handing it out.
 */
package com.obnevia.dimmo.ui.store.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressSelectPresenter_Factory implements Factory<AddressSelectPresenter> {
  private final MembersInjector<AddressSelectPresenter> addressSelectPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public AddressSelectPresenter_Factory(
      MembersInjector<AddressSelectPresenter> addressSelectPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.addressSelectPresenterMembersInjector = addressSelectPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public AddressSelectPresenter get() {
    // Each get() creates a new presenter with an API taken from the provider at that moment, then
    // applies member injection to that instance and returns it.
    return MembersInjectors.injectMembers(
        addressSelectPresenterMembersInjector,
        new AddressSelectPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory.
   */
  public static Factory<AddressSelectPresenter> create(
      MembersInjector<AddressSelectPresenter> addressSelectPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new AddressSelectPresenter_Factory(
        addressSelectPresenterMembersInjector, mDimmoApiProvider);
  }
}
