/*
 * Builds TeamCheckPresenter instances for Dagger. Each get() constructs a presenter around a
 * DimmoApi from the provider, runs the members injector on it, and returns that new instance.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamCheckPresenter_Factory implements Factory<TeamCheckPresenter> {
  /**
   * Injector run on every new presenter before it is returned.
   */
  private final MembersInjector<TeamCheckPresenter> teamCheckPresenterMembersInjector;

  /**
   * Source of the DimmoApi passed to the constructor, asked once per get().
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public TeamCheckPresenter_Factory(
      MembersInjector<TeamCheckPresenter> teamCheckPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.teamCheckPresenterMembersInjector = teamCheckPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TeamCheckPresenter get() {
    // Every call returns a new presenter; nothing here caches one.
    return MembersInjectors.injectMembers(
        teamCheckPresenterMembersInjector, new TeamCheckPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static creator that stores both dependencies in a new factory.
   */
  public static Factory<TeamCheckPresenter> create(
      MembersInjector<TeamCheckPresenter> teamCheckPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TeamCheckPresenter_Factory(teamCheckPresenterMembersInjector, mDimmoApiProvider);
  }
}
