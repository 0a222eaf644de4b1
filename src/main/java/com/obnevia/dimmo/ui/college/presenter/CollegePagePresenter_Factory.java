/*
 * Creates CollegePagePresenter objects for the injector. get pulls a DimmoApi from the provider,
 * builds the presenter with it, runs the members injector over the result and returns it, so each
 * call gives a new instance. The static create method only wraps the constructor, which keeps both
 * dependencies for later get calls.
 */
package com.obnevia.dimmo.ui.college.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * 此类由 dagger 自动创建，在任何时候不要对此类进行变动 <br/>
 * 如果需要 可以对 CollegePagePresenter 所依赖的对象进行修改 <br/>
 *
 */
public final class CollegePagePresenter_Factory implements Factory<CollegePagePresenter> {
  private final MembersInjector<CollegePagePresenter> collegePagePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public CollegePagePresenter_Factory(
      MembersInjector<CollegePagePresenter> collegePagePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.collegePagePresenterMembersInjector = collegePagePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public CollegePagePresenter get() {
    // Members injection runs after construction, so it sees an object whose mDimmoApi is already
    // set.
    return MembersInjectors.injectMembers(
        collegePagePresenterMembersInjector, new CollegePagePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<CollegePagePresenter> create(
      MembersInjector<CollegePagePresenter> collegePagePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new CollegePagePresenter_Factory(collegePagePresenterMembersInjector, mDimmoApiProvider);
  }
}
