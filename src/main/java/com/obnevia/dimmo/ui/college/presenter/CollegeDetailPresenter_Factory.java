/*
 * Builds CollegeDetailPresenter instances for dependency injection. get takes a DimmoApi from its
 * provider and passes it to the constructor, then lets the members injector fill any injected
 * fields or methods on the new object before returning it. Every get call yields a fresh
 * presenter, and create is a static shortcut to the constructor.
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
 * 如果需要 可以对 CollegeDetailPresenter 所依赖的对象进行修改 <br/>
 *
 */
public final class CollegeDetailPresenter_Factory implements Factory<CollegeDetailPresenter> {
  private final MembersInjector<CollegeDetailPresenter> collegeDetailPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public CollegeDetailPresenter_Factory(
      MembersInjector<CollegeDetailPresenter> collegeDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.collegeDetailPresenterMembersInjector = collegeDetailPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public CollegeDetailPresenter get() {
    // Constructor injection comes first and members injection second, so injected members are set
    // after mDimmoApi.
    return MembersInjectors.injectMembers(
        collegeDetailPresenterMembersInjector,
        new CollegeDetailPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<CollegeDetailPresenter> create(
      MembersInjector<CollegeDetailPresenter> collegeDetailPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new CollegeDetailPresenter_Factory(
        collegeDetailPresenterMembersInjector, mDimmoApiProvider);
  }
}
