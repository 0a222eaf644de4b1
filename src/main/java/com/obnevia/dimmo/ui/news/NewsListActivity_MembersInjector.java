/*
 * Fills the presenter of a NewsListActivity from a provider by delegating to the base activity's
 * injector.
 */
package com.obnevia.dimmo.ui.news;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.news.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector
    implements MembersInjector<NewsListActivity> {
  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsListActivity_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsListActivity> create(
      Provider<NewsPresenter> mPresenterProvider) {
    return new NewsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // A null target is rejected with an explicit message before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
