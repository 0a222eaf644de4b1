/*
 * Supplies ResultPresenter instances. get() builds the presenter with a DimmoApi taken from the
 * provider, then applies the members injector before returning it. create is the static way to
 * build the factory from the injector and provider.
 */
package com.obnevia.dimmo.ui.result.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final MembersInjector<ResultPresenter> resultPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public ResultPresenter_Factory(MembersInjector<ResultPresenter> resultPresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {  
    this.resultPresenterMembersInjector = resultPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ResultPresenter get() {  
    // A new presenter is built on every call; the provider is asked for DimmoApi each time, before
    // member injection runs.
    return MembersInjectors.injectMembers(resultPresenterMembersInjector, new ResultPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<ResultPresenter> create(MembersInjector<ResultPresenter> resultPresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {  
    return new ResultPresenter_Factory(resultPresenterMembersInjector, mDimmoApiProvider);
  }
}
