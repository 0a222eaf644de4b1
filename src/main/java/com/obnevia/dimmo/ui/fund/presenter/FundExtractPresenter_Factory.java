/*
 * Supplies FundExtractPresenter instances to Dagger. Each get() call makes a new presenter from
 * the DimmoApi its provider returns, then applies the members injector and returns that same
 * instance. The static create method builds a factory from the same two dependencies.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FundExtractPresenter_Factory implements Factory<FundExtractPresenter> {
  private final MembersInjector<FundExtractPresenter> fundExtractPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public FundExtractPresenter_Factory(
      MembersInjector<FundExtractPresenter> fundExtractPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fundExtractPresenterMembersInjector = fundExtractPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FundExtractPresenter get() {
    // A new presenter is built on every call and none is kept, so scoping, if any, lies with
    // whoever holds this factory.
    return MembersInjectors.injectMembers(
        fundExtractPresenterMembersInjector,
        new FundExtractPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<FundExtractPresenter> create(
      MembersInjector<FundExtractPresenter> fundExtractPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FundExtractPresenter_Factory(fundExtractPresenterMembersInjector, mDimmoApiProvider);
  }
}
