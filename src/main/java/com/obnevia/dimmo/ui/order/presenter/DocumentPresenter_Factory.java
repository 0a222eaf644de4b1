/*
 * Supplies DocumentPresenter instances for dependency injection. get builds a new presenter from
 * the DimmoApi the provider returns, then runs the members injector over it before handing it out.
 * A fresh presenter is made on every get call, and create is a static shortcut to the constructor.
 */
package com.obnevia.dimmo.ui.order.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocumentPresenter_Factory implements Factory<DocumentPresenter> {
  private final MembersInjector<DocumentPresenter> documentPresenterMembersInjector;
  private final Provider<DimmoApi> mDimmoApiProvider;

  public DocumentPresenter_Factory(
      MembersInjector<DocumentPresenter> documentPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.documentPresenterMembersInjector = documentPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public DocumentPresenter get() {
    // The constructor runs first and members injection second, so any injected fields are set on
    // an object that already holds its api.
    return MembersInjectors.injectMembers(
        documentPresenterMembersInjector, new DocumentPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<DocumentPresenter> create(
      MembersInjector<DocumentPresenter> documentPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new DocumentPresenter_Factory(documentPresenterMembersInjector, mDimmoApiProvider);
  }
}
