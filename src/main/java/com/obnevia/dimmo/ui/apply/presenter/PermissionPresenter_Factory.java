/*
 * Supplies PermissionPresenter instances to the injection graph. get() creates a new presenter
 * around a DimmoApi from the provider and runs the members injector on it before handing it back.
 * A new presenter is made on every get(). The DimmoApi may or may not be the same object each
 * time, depending on the provider.
 */
package com.obnevia.dimmo.ui.apply.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PermissionPresenter_Factory implements Factory<PermissionPresenter> {
  private final MembersInjector<PermissionPresenter> permissionPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public PermissionPresenter_Factory(
      MembersInjector<PermissionPresenter> permissionPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.permissionPresenterMembersInjector = permissionPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public PermissionPresenter get() {
    return MembersInjectors.injectMembers(
        permissionPresenterMembersInjector, new PermissionPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<PermissionPresenter> create(
      MembersInjector<PermissionPresenter> permissionPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new PermissionPresenter_Factory(permissionPresenterMembersInjector, mDimmoApiProvider);
  }
}
