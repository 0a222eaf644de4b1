/*
 * Sets up a DocumentActivity's presenter through Dagger's MembersInjector contract. The provider
 * given to the constructor or to create is kept, and each injectMembers call passes the instance
 * and that same provider to the base activity's injector.
 */
package com.obnevia.dimmo.ui.order;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.order.presenter.DocumentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
  private final Provider<DocumentPresenter> mPresenterProvider;

  public DocumentActivity_MembersInjector(Provider<DocumentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocumentActivity> create(
      Provider<DocumentPresenter> mPresenterProvider) {
    return new DocumentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocumentActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
