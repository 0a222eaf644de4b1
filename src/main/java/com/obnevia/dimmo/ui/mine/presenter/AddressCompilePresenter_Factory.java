/*
 * Dagger factory for AddressCompilePresenter. get pulls a DimmoApi from its provider, constructs a
 * fresh presenter with it and applies the members injector before returning it, so each call
 * yields a new, injected instance. create is the static way to build the factory from the injector
 * and provider.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressCompilePresenter_Factory implements Factory<AddressCompilePresenter> {
  private final MembersInjector<AddressCompilePresenter> addressCompilePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public AddressCompilePresenter_Factory(
      MembersInjector<AddressCompilePresenter> addressCompilePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.addressCompilePresenterMembersInjector = addressCompilePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public AddressCompilePresenter get() {
    // The constructor runs before member injection, so inside the presenter's constructor only the
    // DimmoApi is available, not any injected fields.
    return MembersInjectors.injectMembers(
        addressCompilePresenterMembersInjector,
        new AddressCompilePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<AddressCompilePresenter> create(
      MembersInjector<AddressCompilePresenter> addressCompilePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new AddressCompilePresenter_Factory(
        addressCompilePresenterMembersInjector, mDimmoApiProvider);
  }
}
