/*
 * Injects a TeamCheckPresenter into a TeamCheckActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. create builds an injector around a provider, and
 * injectMembers rejects a null activity before it delegates.
 */
package com.obnevia.dimmo.ui.team;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.TeamCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamCheckActivity_MembersInjector
    implements MembersInjector<TeamCheckActivity> {
  /**
   * Consulted on each injection. Whether it yields a new or a shared presenter depends on how the
   * provider is bound.
   */
  private final Provider<TeamCheckPresenter> mPresenterProvider;

  public TeamCheckActivity_MembersInjector(Provider<TeamCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamCheckActivity> create(
      Provider<TeamCheckPresenter> mPresenterProvider) {
    return new TeamCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamCheckActivity instance) {
    // Fails at once with a clear message, before the delegate receives a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
