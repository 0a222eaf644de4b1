/*
 * Supplies WechatPresenter instances through Dagger's Factory interface. Every get() takes a
 * DimmoApi from the provider and builds the presenter with it. It then runs the members injector
 * on that presenter and returns it. create only wraps its two arguments in a new factory, and
 * nothing is cached, so each get() returns a new presenter.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WechatPresenter_Factory implements Factory<WechatPresenter> {
  private final MembersInjector<WechatPresenter> wechatPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public WechatPresenter_Factory(MembersInjector<WechatPresenter> wechatPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.wechatPresenterMembersInjector = wechatPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public WechatPresenter get() {
    // The order is fixed: the constructor runs first and member injection second, on the returned
    // object.
    return MembersInjectors.injectMembers(wechatPresenterMembersInjector, new WechatPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<WechatPresenter> create(
      MembersInjector<WechatPresenter> wechatPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new WechatPresenter_Factory(wechatPresenterMembersInjector, mDimmoApiProvider);
  }
}
