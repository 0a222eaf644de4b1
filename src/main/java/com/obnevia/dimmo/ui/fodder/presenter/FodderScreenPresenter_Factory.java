/*
 * Supplies FodderScreenPresenter instances to Dagger: the factory holds a members injector and a
 * DimmoApi provider, and each get() call builds a fresh presenter, not a shared one.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FodderScreenPresenter_Factory implements Factory<FodderScreenPresenter> {
  private final MembersInjector<FodderScreenPresenter> fodderScreenPresenterMembersInjector;

  /**
   * Queried on every get(), so the presenter receives whatever DimmoApi the provider returns at
   * that moment.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public FodderScreenPresenter_Factory(
      MembersInjector<FodderScreenPresenter> fodderScreenPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fodderScreenPresenterMembersInjector = fodderScreenPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FodderScreenPresenter get() {
    return MembersInjectors.injectMembers(
        fodderScreenPresenterMembersInjector, new FodderScreenPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same two arguments.
   */
  public static Factory<FodderScreenPresenter> create(
      MembersInjector<FodderScreenPresenter> fodderScreenPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FodderScreenPresenter_Factory(
        fodderScreenPresenterMembersInjector, mDimmoApiProvider);
  }
}
