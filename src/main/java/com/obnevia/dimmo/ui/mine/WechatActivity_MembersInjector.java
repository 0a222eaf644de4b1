/*
 * Fills a WechatActivity's presenter from a provider by delegating to the base activity's
 * injector.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.WechatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatActivity_MembersInjector implements MembersInjector<WechatActivity> {
  private final Provider<WechatPresenter> mPresenterProvider;

  public WechatActivity_MembersInjector(Provider<WechatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WechatActivity> create(
      Provider<WechatPresenter> mPresenterProvider) {
    return new WechatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WechatActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter lives in BaseActivity, so the base injector assigns it from this screen's
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
