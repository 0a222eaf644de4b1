/*
 * Supplies `FodderRoomActivity` with its presenter by handing the stored provider to the base
 * activity's injector, which sets the presenter field on `BaseActivity`. `create` is a factory for
 * the same constructor. `injectMembers` rejects a null activity with a NullPointerException before
 * anything is injected.
 */
package com.obnevia.dimmo.ui.fodder;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fodder.presenter.FodderScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FodderRoomActivity_MembersInjector implements MembersInjector<FodderRoomActivity> {
  private final Provider<FodderScreenPresenter> mPresenterProvider;

  public FodderRoomActivity_MembersInjector(Provider<FodderScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FodderRoomActivity> create(
      Provider<FodderScreenPresenter> mPresenterProvider) {
    return new FodderRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FodderRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
