/*
 * Supplies MinePresenter instances through Dagger's Factory interface. Each get() takes a fresh
 * DimmoApi from the stored provider, passes it to the MinePresenter constructor, then runs the
 * members injector on that object. The static create method only wraps its two arguments, and
 * nothing is cached, so every get() returns a new presenter.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public MinePresenter get() {
    // Constructor injection happens first and field injection second, so injected fields are set
    // only after the constructor body has finished; injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(minePresenterMembersInjector, new MinePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<MinePresenter> create(MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, mDimmoApiProvider);
  }
}
