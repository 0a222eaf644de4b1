/*
 * Injects the presenter into an AddressSelectActivity by passing the provider given at creation to
 * the base activity's injector, which sets the presenter field. create and the constructor build
 * the same injector.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.AddressSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectActivity_MembersInjector implements MembersInjector<AddressSelectActivity> {
  private final Provider<AddressSelectPresenter> mPresenterProvider;

  public AddressSelectActivity_MembersInjector(Provider<AddressSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressSelectActivity> create(
      Provider<AddressSelectPresenter> mPresenterProvider) {
    return new AddressSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressSelectActivity instance) {
    // Fails fast with a descriptive NullPointerException instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
