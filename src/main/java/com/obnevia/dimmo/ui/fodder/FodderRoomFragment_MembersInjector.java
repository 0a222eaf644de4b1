/*
 * Supplies a FodderRoomFragment with its presenter. injectMembers rejects a null fragment and then
 * delegates to the base-fragment injector, which fills mPresenter from the held provider. create
 * and the constructor are equivalent ways to build it.
 */
package com.obnevia.dimmo.ui.fodder;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.fodder.presenter.FodderRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FodderRoomFragment_MembersInjector implements MembersInjector<FodderRoomFragment> {
  private final Provider<FodderRoomPresenter> mPresenterProvider;

  public FodderRoomFragment_MembersInjector(Provider<FodderRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FodderRoomFragment> create(
      Provider<FodderRoomPresenter> mPresenterProvider) {
    return new FodderRoomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FodderRoomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
