/*
 * Builds DealerCheckPresenter instances for Dagger. get() takes a DimmoApi from the provider,
 * constructs a presenter with it, runs the members injector on it and returns it.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerCheckPresenter_Factory implements Factory<DealerCheckPresenter> {
  /**
   * Applied to each new presenter after construction to fill any injected members.
   */
  private final MembersInjector<DealerCheckPresenter> dealerCheckPresenterMembersInjector;

  /**
   * Asked for a DimmoApi once per get() call.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public DealerCheckPresenter_Factory(
      MembersInjector<DealerCheckPresenter> dealerCheckPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.dealerCheckPresenterMembersInjector = dealerCheckPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public DealerCheckPresenter get() {
    // A new presenter is built on every call, so callers that need one shared instance must keep
    // it themselves.
    return MembersInjectors.injectMembers(
        dealerCheckPresenterMembersInjector, new DealerCheckPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<DealerCheckPresenter> create(
      MembersInjector<DealerCheckPresenter> dealerCheckPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new DealerCheckPresenter_Factory(dealerCheckPresenterMembersInjector, mDimmoApiProvider);
  }
}
