/*
 * Gives ExtractRecordActivity its presenter. A Provider is held from construction, and
 * injectMembers passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.fund;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.fund.presenter.ExtractRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtractRecordActivity_MembersInjector implements
        MembersInjector<ExtractRecordActivity> {
  private final Provider<ExtractRecordPresenter> mPresenterProvider;

  public ExtractRecordActivity_MembersInjector(
      Provider<ExtractRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtractRecordActivity> create(
      Provider<ExtractRecordPresenter> mPresenterProvider) {
    return new ExtractRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtractRecordActivity instance) {
    // A null activity is rejected at once with a NullPointerException, so nothing is injected into
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
