/*
 * Builds FodderPresenter instances for Dagger: each get() call constructs a new presenter with the
 * DimmoApi from the provider, then runs the members injector on it and returns the result.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FodderPresenter_Factory implements Factory<FodderPresenter> {
  private final MembersInjector<FodderPresenter> fodderPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public FodderPresenter_Factory(MembersInjector<FodderPresenter> fodderPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fodderPresenterMembersInjector = fodderPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FodderPresenter get() {
    // The constructor receives DimmoApi first; member injection follows, so injected fields are
    // set after the constructor body runs.
    return MembersInjectors.injectMembers(
        fodderPresenterMembersInjector, new FodderPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<FodderPresenter> create(
      MembersInjector<FodderPresenter> fodderPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FodderPresenter_Factory(fodderPresenterMembersInjector, mDimmoApiProvider);
  }
}
