/*
 * Builds BindPresenter instances for injection. Each get() takes a DimmoApi from the provider,
 * calls the constructor with it, and then runs the members injector over the new object before
 * returning it. create is the static entry point that wires in both collaborators. This factory
 * caches nothing, so every get() yields a new presenter.
 */
package com.obnevia.dimmo.ui.login.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final MembersInjector<BindPresenter> bindPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public BindPresenter_Factory(
      MembersInjector<BindPresenter> bindPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.bindPresenterMembersInjector = bindPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public BindPresenter get() {
    return MembersInjectors.injectMembers(
        bindPresenterMembersInjector, new BindPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<BindPresenter> create(
      MembersInjector<BindPresenter> bindPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new BindPresenter_Factory(bindPresenterMembersInjector, mDimmoApiProvider);
  }
}
