/*
 * Builds TeamNextPresenter instances for Dagger. Each get() constructs a new presenter around a
 * DimmoApi from the provider, then runs the members injector on it before returning it.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamNextPresenter_Factory implements Factory<TeamNextPresenter> {
  /**
   * Applied to each new presenter after the constructor runs.
   */
  private final MembersInjector<TeamNextPresenter> teamNextPresenterMembersInjector;

  /**
   * Queried once per get() for the constructor's DimmoApi.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public TeamNextPresenter_Factory(
      MembersInjector<TeamNextPresenter> teamNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.teamNextPresenterMembersInjector = teamNextPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TeamNextPresenter get() {
    // No caching: each call yields a new presenter.
    return MembersInjectors.injectMembers(
        teamNextPresenterMembersInjector, new TeamNextPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static creator that stores both dependencies in a new factory.
   */
  public static Factory<TeamNextPresenter> create(
      MembersInjector<TeamNextPresenter> teamNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TeamNextPresenter_Factory(teamNextPresenterMembersInjector, mDimmoApiProvider);
  }
}
