/*
 * Sets the presenter on a GoodsActivity. create wraps a presenter provider; injectMembers rejects
 * a null activity and then hands the provider to the base-activity injector, which fills
 * mPresenter. GoodsActivity reaches this through the inject call in initInjector.
 */
package com.obnevia.dimmo.ui.market;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsActivity_MembersInjector implements MembersInjector<GoodsActivity> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public GoodsActivity_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsActivity> create(
      Provider<GoodsPresenter> mPresenterProvider) {
    return new GoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
