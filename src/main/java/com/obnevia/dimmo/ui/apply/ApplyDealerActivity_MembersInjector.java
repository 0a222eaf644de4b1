/*
 * Dagger members injector for ApplyDealerActivity. It holds a provider of ApplyDealerPresenter
 * and, when injectMembers runs, passes that provider to BaseActivity_MembersInjector to fill the
 * presenter field.
 */
package com.obnevia.dimmo.ui.apply;

import com.obnevia.dimmo.ui.apply.presenter.ApplyDealerPresenter;
import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDealerActivity_MembersInjector implements MembersInjector<ApplyDealerActivity> {
  private final Provider<ApplyDealerPresenter> mPresenterProvider;

  public ApplyDealerActivity_MembersInjector(Provider<ApplyDealerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyDealerActivity> create(
      Provider<ApplyDealerPresenter> mPresenterProvider) {
    return new ApplyDealerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyDealerActivity instance) {
    // A null target fails at once with a NullPointerException instead of skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
