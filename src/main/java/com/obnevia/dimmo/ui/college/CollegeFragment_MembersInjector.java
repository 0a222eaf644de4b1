/*
 * Gives a college fragment its presenter during Dagger member injection. The provider is kept at
 * construction, and after a null check it is passed with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.college;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.college.presenter.CollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeFragment_MembersInjector
    implements MembersInjector<CollegeFragment> {
  private final Provider<CollegePresenter> mPresenterProvider;

  public CollegeFragment_MembersInjector(Provider<CollegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollegeFragment> create(
      Provider<CollegePresenter> mPresenterProvider) {
    return new CollegeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollegeFragment instance) {
    // A null fragment throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
