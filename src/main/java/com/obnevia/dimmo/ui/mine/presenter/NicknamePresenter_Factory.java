/*
 * Supplies NicknamePresenter instances through Dagger's Factory interface. On each get(), a
 * DimmoApi is pulled from the provider and passed to the constructor, and the members injector is
 * then applied to the new object, which is returned. create only builds a factory around the two
 * arguments, and no instance is cached between calls.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  private final MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public NicknamePresenter_Factory(MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.nicknamePresenterMembersInjector = nicknamePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public NicknamePresenter get() {
    // The constructor runs before member injection, so any injected fields are still unset while
    // the constructor body executes.
    return MembersInjectors.injectMembers(nicknamePresenterMembersInjector, new NicknamePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<NicknamePresenter> create(
      MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new NicknamePresenter_Factory(nicknamePresenterMembersInjector, mDimmoApiProvider);
  }
}
