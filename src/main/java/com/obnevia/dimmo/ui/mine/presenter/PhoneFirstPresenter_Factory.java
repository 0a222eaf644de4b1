/*
 * Supplies PhoneFirstPresenter instances through Dagger's Factory interface. Every get() pulls a
 * DimmoApi from the provider and constructs the presenter with it. It then applies the members
 * injector to the new object and returns it. create just wraps the injector and provider in a new
 * factory, and no presenter is reused between calls.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneFirstPresenter_Factory implements Factory<PhoneFirstPresenter> {
  private final MembersInjector<PhoneFirstPresenter> phoneFirstPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public PhoneFirstPresenter_Factory(
      MembersInjector<PhoneFirstPresenter> phoneFirstPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.phoneFirstPresenterMembersInjector = phoneFirstPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public PhoneFirstPresenter get() {
    // The order is fixed: the constructor runs first, and member injection second, on the same
    // object.
    return MembersInjectors.injectMembers(phoneFirstPresenterMembersInjector, new PhoneFirstPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<PhoneFirstPresenter> create(
      MembersInjector<PhoneFirstPresenter> phoneFirstPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new PhoneFirstPresenter_Factory(phoneFirstPresenterMembersInjector, mDimmoApiProvider);
  }
}
