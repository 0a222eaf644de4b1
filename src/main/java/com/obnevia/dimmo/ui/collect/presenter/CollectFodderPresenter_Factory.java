/*
 * Dagger factory for CollectFodderPresenter. get() pulls a DimmoApi from the provider, passes it
 * to the @Inject constructor, then runs the members injector on the new instance and returns it.
 * The static create() simply wraps both arguments in a new factory.
 */
package com.obnevia.dimmo.ui.collect.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectFodderPresenter_Factory implements Factory<CollectFodderPresenter> {
    private final MembersInjector<CollectFodderPresenter> collectFodderPresenterMembersInjector;
    private final Provider<DimmoApi> mDimmoApiProvider;

    public CollectFodderPresenter_Factory(
            MembersInjector<CollectFodderPresenter> collectFodderPresenterMembersInjector,
            Provider<DimmoApi> mDimmoApiProvider) {
        this.collectFodderPresenterMembersInjector = collectFodderPresenterMembersInjector;
        this.mDimmoApiProvider = mDimmoApiProvider;
    }

    @Override
    public CollectFodderPresenter get() {
        // The constructor runs before member injection, so any injected fields are set only after
        // the instance exists.
        return MembersInjectors.injectMembers(
                collectFodderPresenterMembersInjector,
                new CollectFodderPresenter(mDimmoApiProvider.get()));
    }

    public static Factory<CollectFodderPresenter> create(
            MembersInjector<CollectFodderPresenter> collectFodderPresenterMembersInjector,
            Provider<DimmoApi> mDimmoApiProvider) {
        return new CollectFodderPresenter_Factory(
                collectFodderPresenterMembersInjector, mDimmoApiProvider);
    }
}
