package com.obnevia.dimmo.ui.team;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.team.presenter.DealerCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerCheckActivity_MembersInjector implements MembersInjector<DealerCheckActivity> {
  private final Provider<DealerCheckPresenter> mPresenterProvider;

  public DealerCheckActivity_MembersInjector(Provider<DealerCheckPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerCheckActivity> create(Provider<DealerCheckPresenter> mPresenterProvider) {  
      return new DealerCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerCheckActivity instance) {  
    // Fails fast with a clear message rather than failing later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected. The provider is handed to the base activity's injector
    // for it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
