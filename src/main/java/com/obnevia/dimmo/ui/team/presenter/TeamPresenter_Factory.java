/*
 * Builds a TeamPresenter for Dagger on each get() call. It first constructs the presenter with a
 * DimmoApi taken from the provider, then runs the members injector on that new instance. The two
 * dependencies are fixed when the factory is made through create().
 */
package com.obnevia.dimmo.ui.team.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TeamPresenter on every get(), taking a fresh DimmoApi from the provider each
 * time.
 */
public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  /**
   * Runs any field injection on the presenter after the constructor has run.
   */
  private final MembersInjector<TeamPresenter> teamNextPresenterMembersInjector;

  /**
   * Asked again on every get(), so each presenter receives whatever instance this provider
   * returns.
   */
  private final Provider<DimmoApi> mDimmoApiProvider;

  public TeamPresenter_Factory(
      MembersInjector<TeamPresenter> teamNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.teamNextPresenterMembersInjector = teamNextPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TeamPresenter get() {
    // Member injection runs only after construction, so injected fields are unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        teamNextPresenterMembersInjector, new TeamPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Static entry point for wiring code; it only stores the two dependencies and builds nothing
   * yet.
   */
  public static Factory<TeamPresenter> create(
      MembersInjector<TeamPresenter> teamNextPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TeamPresenter_Factory(teamNextPresenterMembersInjector, mDimmoApiProvider);
  }
}
