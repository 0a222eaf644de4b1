/*
 * Supplies FundRecordPresenter instances to Dagger. get() constructs a new presenter from the
 * DimmoApi its provider returns, then runs the members injector on it and returns it. create
 * simply builds a factory from the same two dependencies.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FundRecordPresenter_Factory implements Factory<FundRecordPresenter> {
  private final MembersInjector<FundRecordPresenter> fundRecordPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public FundRecordPresenter_Factory(
      MembersInjector<FundRecordPresenter> fundRecordPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fundRecordPresenterMembersInjector = fundRecordPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FundRecordPresenter get() {
    // Construction comes before member injection, so the constructor sees only mDimmoApi.
    return MembersInjectors.injectMembers(
        fundRecordPresenterMembersInjector,
        new FundRecordPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<FundRecordPresenter> create(
      MembersInjector<FundRecordPresenter> fundRecordPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FundRecordPresenter_Factory(fundRecordPresenterMembersInjector, mDimmoApiProvider);
  }
}
