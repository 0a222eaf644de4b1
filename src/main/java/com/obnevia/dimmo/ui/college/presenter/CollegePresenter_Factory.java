/*
 * Builds a CollegePresenter on demand: get() creates a new presenter around a DimmoApi taken from
 * the provider, then passes it through the members injector so field injection runs after
 * construction. Every get() call yields a fresh instance, and the static create() only wraps the
 * two dependencies without resolving either.
 */
package com.obnevia.dimmo.ui.college.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollegePresenter_Factory implements Factory<CollegePresenter> {
  private final MembersInjector<CollegePresenter> collegePresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public CollegePresenter_Factory(
      MembersInjector<CollegePresenter> collegePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.collegePresenterMembersInjector = collegePresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public CollegePresenter get() {
    return MembersInjectors.injectMembers(
        collegePresenterMembersInjector, new CollegePresenter(mDimmoApiProvider.get()));
  }

  public static Factory<CollegePresenter> create(
      MembersInjector<CollegePresenter> collegePresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new CollegePresenter_Factory(collegePresenterMembersInjector, mDimmoApiProvider);
  }
}
