/*
 * Gives a college detail activity its presenter when Dagger injects members. The presenter
 * Provider is stored when the injector is built. injectMembers rejects a null activity, then
 * passes the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.college;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.college.presenter.CollegeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeDetailActivity_MembersInjector
    implements MembersInjector<CollegeDetailActivity> {
  private final Provider<CollegeDetailPresenter> mPresenterProvider;

  public CollegeDetailActivity_MembersInjector(
      Provider<CollegeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollegeDetailActivity> create(
      Provider<CollegeDetailPresenter> mPresenterProvider) {
    return new CollegeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollegeDetailActivity instance) {
    // A null activity throws NullPointerException before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
