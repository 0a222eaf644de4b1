/*
 * Injects a TeamInfoPresenter into a TeamInfoActivity through
 * BaseActivity_MembersInjector.injectMPresenter, using the provider given to create or to the
 * constructor. A null activity is rejected with a NullPointerException before anything is
 * delegated.
 */
package com.obnevia.dimmo.ui.team;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.TeamInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInfoActivity_MembersInjector implements MembersInjector<TeamInfoActivity> {
  /**
   * Consulted on each injection. Its binding decides whether each activity receives a new
   * presenter.
   */
  private final Provider<TeamInfoPresenter> mPresenterProvider;

  public TeamInfoActivity_MembersInjector(Provider<TeamInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamInfoActivity> create(
      Provider<TeamInfoPresenter> mPresenterProvider) {
    return new TeamInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamInfoActivity instance) {
    // Fails early with a clear message when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
