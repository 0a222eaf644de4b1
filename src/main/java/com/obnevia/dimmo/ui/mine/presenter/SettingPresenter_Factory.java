/*
 * Supplies SettingPresenter instances through Dagger's Factory interface. On each get(), a
 * DimmoApi is taken from the provider and passed to the constructor. The members injector is then
 * applied to the new presenter, which is returned. create only wraps the two arguments in a new
 * factory, and presenters are never cached here.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public SettingPresenter_Factory(MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public SettingPresenter get() {
    // Construction comes first and member injection second, on the same instance that is returned.
    return MembersInjectors.injectMembers(settingPresenterMembersInjector, new SettingPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, mDimmoApiProvider);
  }
}
