/*
 * Supplies ExtractRecordPresenter instances to Dagger. get() builds a new presenter around the
 * DimmoApi from its provider and then passes it through the members injector. The static create
 * method only wraps both arguments in a new factory, so callers can use either the constructor or
 * create.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtractRecordPresenter_Factory implements Factory<ExtractRecordPresenter> {
  private final MembersInjector<ExtractRecordPresenter> extractRecordPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public ExtractRecordPresenter_Factory(
      MembersInjector<ExtractRecordPresenter> extractRecordPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.extractRecordPresenterMembersInjector = extractRecordPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ExtractRecordPresenter get() {
    // The provider is asked for the API on each call, so whether presenters share one DimmoApi
    // depends on that provider.
    return MembersInjectors.injectMembers(
        extractRecordPresenterMembersInjector,
        new ExtractRecordPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<ExtractRecordPresenter> create(
      MembersInjector<ExtractRecordPresenter> extractRecordPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new ExtractRecordPresenter_Factory(extractRecordPresenterMembersInjector, mDimmoApiProvider);
  }
}
