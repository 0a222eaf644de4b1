/*
 * Dagger factory for CommissionDetailPresenter: each get call builds a new presenter with a
 * DimmoApi from the provider, then runs the members injector on it before returning it.
 */
package com.obnevia.dimmo.ui.commission.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommissionDetailPresenter_Factory implements Factory<CommissionDetailPresenter> {
  private final MembersInjector<CommissionDetailPresenter> commissionDetailPresenterMembersInjector;

  /**
   * Queried afresh on every get call, so whether the API instance is shared depends on the
   * provider's scoping.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public CommissionDetailPresenter_Factory(
      MembersInjector<CommissionDetailPresenter> commissionDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.commissionDetailPresenterMembersInjector = commissionDetailPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public CommissionDetailPresenter get() {
    // The presenter is constructed first because the members injector needs an existing instance;
    // the injected object is what get returns.
    return MembersInjectors.injectMembers(
        commissionDetailPresenterMembersInjector,
        new CommissionDetailPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<CommissionDetailPresenter> create(
      MembersInjector<CommissionDetailPresenter> commissionDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new CommissionDetailPresenter_Factory(
        commissionDetailPresenterMembersInjector, mDimmoApiProvider);
  }
}
