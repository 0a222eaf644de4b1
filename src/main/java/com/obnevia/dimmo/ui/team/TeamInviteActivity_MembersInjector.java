/*
 * A Dagger MembersInjector that fills TeamInviteActivity's presenter field from a provider.
 */
package com.obnevia.dimmo.ui.team;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.TeamNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInviteActivity_MembersInjector implements MembersInjector<TeamInviteActivity> {
  private final Provider<TeamNextPresenter> mPresenterProvider;

  public TeamInviteActivity_MembersInjector(Provider<TeamNextPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamInviteActivity> create(Provider<TeamNextPresenter> mPresenterProvider) {  
      return new TeamInviteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamInviteActivity instance) {  
    // Rejects a null instance with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base activity's injector, which holds the field assignment, passing the
    // provider so the presenter is obtained at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
