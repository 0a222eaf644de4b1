/*
 * Creates FodderRoomPresenter objects on demand: get() passes the provider's DimmoApi to the
 * injected constructor, then hands the new object to the members injector before returning it.
 */
package com.obnevia.dimmo.ui.fodder.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FodderRoomPresenter_Factory implements Factory<FodderRoomPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter.
   */
  private final MembersInjector<FodderRoomPresenter> fodderRoomPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public FodderRoomPresenter_Factory(
      MembersInjector<FodderRoomPresenter> fodderRoomPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.fodderRoomPresenterMembersInjector = fodderRoomPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public FodderRoomPresenter get() {
    return MembersInjectors.injectMembers(
        fodderRoomPresenterMembersInjector, new FodderRoomPresenter(mDimmoApiProvider.get()));
  }

  /**
   * Builds a factory from the same two dependencies; no presenter is made until get() is called.
   */
  public static Factory<FodderRoomPresenter> create(
      MembersInjector<FodderRoomPresenter> fodderRoomPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new FodderRoomPresenter_Factory(fodderRoomPresenterMembersInjector, mDimmoApiProvider);
  }
}
