/*
 * Injects a TeamNextActivity's presenter from a provider held since construction; create and the
 * constructor are equivalent. injectMembers throws on a null activity before it delegates to the
 * base activity's presenter injection.
 */
package com.obnevia.dimmo.ui.team;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNextActivity_MembersInjector implements MembersInjector<TeamNextActivity> {
  private final Provider<TeamNextPresenter> mPresenterProvider;

  public TeamNextActivity_MembersInjector(Provider<TeamNextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamNextActivity> create(
      Provider<TeamNextPresenter> mPresenterProvider) {
    return new TeamNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamNextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is, not a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
