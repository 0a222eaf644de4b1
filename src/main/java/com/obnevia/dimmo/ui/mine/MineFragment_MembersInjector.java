/*
 * Pairs a MinePresenter provider with MineFragment: create or the constructor stores it, and each
 * injectMembers call hands that same provider to BaseFragment_MembersInjector.injectMPresenter,
 * which sets the presenter field the fragment inherits.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineFragment's presenter from the provider given at creation.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Final, so one injector always uses the provider it was built with.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does exactly what the constructor does.
   */
  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseFragment, so its injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
