/*
 * Dagger members injector that sets the list fragment's presenter from a provider. It passes the
 * actual write to the base fragment's injector.
 */
package com.obnevia.dimmo.ui.commission;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.commission.presenter.CommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionListFragment_MembersInjector implements MembersInjector<CommissionListFragment> {
  private final Provider<CommissionPresenter> mPresenterProvider;

  public CommissionListFragment_MembersInjector(Provider<CommissionPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommissionListFragment> create(Provider<CommissionPresenter> mPresenterProvider) {  
      return new CommissionListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommissionListFragment instance) {  
    // A null instance is rejected here with a clear message before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
