/*
 * Supplies MarketActivity's presenter from a Provider. The constructor or create keeps the
 * provider, and injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter for the
 * given activity.
 */
package com.obnevia.dimmo.ui.market;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.presenter.MarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<MarketPresenter> mPresenterProvider;

  public MarketActivity_MembersInjector(Provider<MarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketActivity> create(
      Provider<MarketPresenter> mPresenterProvider) {
    return new MarketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    // A null activity fails fast with NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
