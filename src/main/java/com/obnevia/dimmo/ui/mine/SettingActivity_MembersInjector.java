/*
 * Ties a SettingPresenter provider to SettingActivity; the provider is fixed at construction and
 * passed along on every injectMembers call to BaseActivity_MembersInjector.injectMPresenter, which
 * fills the presenter field SettingActivity inherits.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SettingActivity's presenter from the provider given at creation.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Held for the injector's whole life and never replaced.
   */
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A plain factory, equal to calling the constructor.
   */
  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so its injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
