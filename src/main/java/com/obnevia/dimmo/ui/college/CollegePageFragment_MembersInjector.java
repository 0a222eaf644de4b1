/*
 * Fills a CollegePageFragment's presenter from a provider by delegating the assignment to the base
 * fragment's injector. The static create method is a factory equivalent to the constructor.
 * injectMembers rejects a null fragment with a NullPointerException before delegating, so a
 * presenter is only supplied to a real instance.
 */
package com.obnevia.dimmo.ui.college;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.college.presenter.CollegePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegePageFragment_MembersInjector implements MembersInjector<CollegePageFragment> {
  private final Provider<CollegePagePresenter> mPresenterProvider;

  public CollegePageFragment_MembersInjector(Provider<CollegePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollegePageFragment> create(
      Provider<CollegePagePresenter> mPresenterProvider) {
    return new CollegePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollegePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector decides when to call it for the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
