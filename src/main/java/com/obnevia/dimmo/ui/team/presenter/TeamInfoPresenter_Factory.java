/*
 * Builds TeamInfoPresenter instances for Dagger. get() constructs a new presenter with a DimmoApi
 * from the provider, runs the members injector on it and returns it.
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamInfoPresenter_Factory implements Factory<TeamInfoPresenter> {
  /**
   * Run on each fresh presenter to fill injected members.
   */
  private final MembersInjector<TeamInfoPresenter> teamInfoPresenterMembersInjector;

  /**
   * Gives the DimmoApi for each constructed presenter.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public TeamInfoPresenter_Factory(
      MembersInjector<TeamInfoPresenter> teamInfoPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.teamInfoPresenterMembersInjector = teamInfoPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TeamInfoPresenter get() {
    // Returns a separate presenter on each call.
    return MembersInjectors.injectMembers(
        teamInfoPresenterMembersInjector, new TeamInfoPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static creator holding both dependencies in a new factory.
   */
  public static Factory<TeamInfoPresenter> create(
      MembersInjector<TeamInfoPresenter> teamInfoPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TeamInfoPresenter_Factory(teamInfoPresenterMembersInjector, mDimmoApiProvider);
  }
}
