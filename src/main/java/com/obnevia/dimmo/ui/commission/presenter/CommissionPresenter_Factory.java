/*
 * Dagger factory for CommissionPresenter: get creates a new presenter with a DimmoApi taken from
 * the provider, applies the members injector and returns the result, so each call yields a
 * separate instance.
 */
package com.obnevia.dimmo.ui.commission.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommissionPresenter_Factory implements Factory<CommissionPresenter> {
  private final MembersInjector<CommissionPresenter> commissionPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public CommissionPresenter_Factory(
      MembersInjector<CommissionPresenter> commissionPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.commissionPresenterMembersInjector = commissionPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public CommissionPresenter get() {
    return MembersInjectors.injectMembers(
        commissionPresenterMembersInjector, new CommissionPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; both arguments are kept as given and first
   * used when get runs.
   */
  public static Factory<CommissionPresenter> create(
      MembersInjector<CommissionPresenter> commissionPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new CommissionPresenter_Factory(commissionPresenterMembersInjector, mDimmoApiProvider);
  }
}
