/*
 * Injects NicknameActivity's presenter from a Provider by delegating to the base activity's
 * injector, so the only member set is the inherited mPresenter.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.NicknamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameActivity_MembersInjector implements MembersInjector<NicknameActivity> {
  private final Provider<NicknamePresenter> mPresenterProvider;

  public NicknameActivity_MembersInjector(Provider<NicknamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NicknameActivity> create(
      Provider<NicknamePresenter> mPresenterProvider) {
    return new NicknameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NicknameActivity instance) {
    // Rejects a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
