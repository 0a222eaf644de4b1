/*
 * Builds LoginPresenter instances for injection. Each get() takes a DimmoApi from the provider,
 * constructs the presenter with it, and then applies the members injector to the new instance
 * before returning it. The static create method wires in the two collaborators. This factory holds
 * no instance, so every get() produces a new presenter.
 */
package com.obnevia.dimmo.ui.login.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, mDimmoApiProvider);
  }
}
