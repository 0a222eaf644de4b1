/*
 * Supplies PhoneNextPresenter instances through Dagger's Factory interface. Each get() takes a
 * DimmoApi from the provider and builds the presenter with it. It then runs the members injector
 * on that presenter and returns it. The static create method only constructs the factory, and
 * nothing is cached, so each get() yields a separate presenter.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneNextPresenter_Factory implements Factory<PhoneNextPresenter> {
  private final MembersInjector<PhoneNextPresenter> phoneNextPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public PhoneNextPresenter_Factory(
      MembersInjector<PhoneNextPresenter> phoneNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.phoneNextPresenterMembersInjector = phoneNextPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public PhoneNextPresenter get() {
    // Member injection runs after construction, so injected fields are not yet available inside
    // the constructor.
    return MembersInjectors.injectMembers(phoneNextPresenterMembersInjector, new PhoneNextPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<PhoneNextPresenter> create(
      MembersInjector<PhoneNextPresenter> phoneNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new PhoneNextPresenter_Factory(phoneNextPresenterMembersInjector, mDimmoApiProvider);
  }
}
