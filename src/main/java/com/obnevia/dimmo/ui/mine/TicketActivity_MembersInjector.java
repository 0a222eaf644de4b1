/*
 * Fills a TicketActivity's presenter from a provider by delegating to the base activity's
 * injector.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.TicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketActivity_MembersInjector implements MembersInjector<TicketActivity> {
  private final Provider<TicketPresenter> mPresenterProvider;

  public TicketActivity_MembersInjector(Provider<TicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketActivity> create(
      Provider<TicketPresenter> mPresenterProvider) {
    return new TicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in BaseActivity, so the base injector assigns it from this screen's
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
