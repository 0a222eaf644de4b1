/*
 * Gives AccountCompileActivity its presenter. injectMembers rejects a null activity, then hands
 * the presenter provider to BaseActivity_MembersInjector, which sets mPresenter.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCompileActivity_MembersInjector implements MembersInjector<AccountCompileActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public AccountCompileActivity_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AccountCompileActivity> create(Provider<AccountPresenter> mPresenterProvider) {
      return new AccountCompileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountCompileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
