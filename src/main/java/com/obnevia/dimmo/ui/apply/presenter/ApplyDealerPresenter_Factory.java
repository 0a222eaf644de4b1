/*
 * Builds ApplyDealerPresenter instances for dependency injection. get() constructs a new presenter
 * with a DimmoApi taken from the provider, then passes it through the members injector before
 * returning it. Each get() call creates a fresh presenter. Whether the DimmoApi is shared depends
 * on what the provider returns.
 */
package com.obnevia.dimmo.ui.apply.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyDealerPresenter_Factory implements Factory<ApplyDealerPresenter> {
  private final MembersInjector<ApplyDealerPresenter> applyDealerPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public ApplyDealerPresenter_Factory(
      MembersInjector<ApplyDealerPresenter> applyDealerPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.applyDealerPresenterMembersInjector = applyDealerPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ApplyDealerPresenter get() {
    return MembersInjectors.injectMembers(
        applyDealerPresenterMembersInjector, new ApplyDealerPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<ApplyDealerPresenter> create(
      MembersInjector<ApplyDealerPresenter> applyDealerPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    // Static entry point equivalent to the constructor, returned typed as the Factory interface.
    return new ApplyDealerPresenter_Factory(applyDealerPresenterMembersInjector, mDimmoApiProvider);
  }
}
