/*
 * Injects the presenter into an InviteActivity. injectMembers rejects a null instance and then
 * delegates to the base activity's injector, which sets mPresenter from the provider. create is
 * the static way to wire the provider in.
 */
package com.obnevia.dimmo.ui.invite;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.invite.presenter.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InvitePresenter> mPresenterProvider;

  public InviteActivity_MembersInjector(Provider<InvitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<InvitePresenter> mPresenterProvider) {
    return new InviteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Throws with a clear message here, before the base injector is reached, so a null instance is
    // reported at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
