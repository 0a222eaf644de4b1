/*
 * Supplies ResultListPresenter instances for the dependency graph. get() takes a DimmoApi from the
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object before returning it. The static create method builds the factory from that injector
 * and provider.
 */
package com.obnevia.dimmo.ui.result.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResultListPresenter_Factory implements Factory<ResultListPresenter> {
  private final MembersInjector<ResultListPresenter> resultListPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public ResultListPresenter_Factory(MembersInjector<ResultListPresenter> resultListPresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {  
    this.resultListPresenterMembersInjector = resultListPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public ResultListPresenter get() {  
    // Each call builds a new presenter and asks the provider for DimmoApi again; constructor
    // injection happens first, member injection second.
    return MembersInjectors.injectMembers(resultListPresenterMembersInjector, new ResultListPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<ResultListPresenter> create(MembersInjector<ResultListPresenter> resultListPresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {  
    return new ResultListPresenter_Factory(resultListPresenterMembersInjector, mDimmoApiProvider);
  }
}
