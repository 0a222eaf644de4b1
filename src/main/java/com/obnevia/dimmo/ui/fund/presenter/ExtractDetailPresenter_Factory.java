/*
 * Builds ExtractDetailPresenter instances for Dagger. Each get() call creates a fresh presenter
 * from the DimmoApi the provider currently supplies, then runs the members injector on it before
 * returning it. Nothing is cached, so every request yields a new presenter.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtractDetailPresenter_Factory implements Factory<ExtractDetailPresenter> {
  private final MembersInjector<ExtractDetailPresenter>
      extractDetailPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public ExtractDetailPresenter_Factory(
      MembersInjector<ExtractDetailPresenter> extractDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.extractDetailPresenterMembersInjector = extractDetailPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ExtractDetailPresenter get() {
    // injectMembers returns the same presenter after injecting it, so constructor injection
    // happens first and member injection second.
    return MembersInjectors.injectMembers(
        extractDetailPresenterMembersInjector,
        new ExtractDetailPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<ExtractDetailPresenter> create(
      MembersInjector<ExtractDetailPresenter> extractDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new ExtractDetailPresenter_Factory(
        extractDetailPresenterMembersInjector, mDimmoApiProvider);
  }
}
