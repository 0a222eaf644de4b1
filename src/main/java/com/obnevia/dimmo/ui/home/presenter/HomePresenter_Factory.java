/*
 * Builds HomePresenter instances for Dagger. Each get takes a DimmoApi from its provider,
 * constructs a new presenter with it, and then runs the members injector on that presenter before
 * returning it. create is the static way to wire the two dependencies together.
 */
package com.obnevia.dimmo.ui.home.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection happens first and member injection runs on the finished instance, so
    // each get returns a fully injected new presenter.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, mDimmoApiProvider);
  }
}
