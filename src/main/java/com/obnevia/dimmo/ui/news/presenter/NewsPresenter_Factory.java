/*
 * Builds a new NewsPresenter on each get call: it takes a DimmoApi from its provider, passes it to
 * the constructor, and then applies the presenter's members injector to the new instance.
 */
package com.obnevia.dimmo.ui.news.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.newsPresenterMembersInjector = newsPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public NewsPresenter get() {
    // Construction comes before member injection, so no injected fields are set yet while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        newsPresenterMembersInjector, new NewsPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new NewsPresenter_Factory(newsPresenterMembersInjector, mDimmoApiProvider);
  }
}
