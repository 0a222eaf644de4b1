/*
 * Supplies FundPresenter instances to Dagger by building a new presenter from the provider's
 * DimmoApi and running the members injector over it. create is a static shortcut for the
 * constructor.
 */
package com.obnevia.dimmo.ui.fund.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FundPresenter_Factory implements Factory<FundPresenter> {
  private final MembersInjector<FundPresenter> fundPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public FundPresenter_Factory(
      MembersInjector<FundPresenter> fundPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fundPresenterMembersInjector = fundPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FundPresenter get() {
    // injectMembers hands back the presenter it was given, now with members injected.
    return MembersInjectors.injectMembers(
        fundPresenterMembersInjector, new FundPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<FundPresenter> create(
      MembersInjector<FundPresenter> fundPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FundPresenter_Factory(fundPresenterMembersInjector, mDimmoApiProvider);
  }
}
