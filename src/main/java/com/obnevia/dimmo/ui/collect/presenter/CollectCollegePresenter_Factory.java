/*
 * Dagger factory that builds CollectCollegePresenter on request. get() takes a DimmoApi from the
 * provider and calls the @Inject constructor. It then applies the members injector to the new
 * instance before returning it. create() is a static entry point that wraps the same two arguments
 * in a new factory.
 */
package com.obnevia.dimmo.ui.collect.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectCollegePresenter_Factory implements Factory<CollectCollegePresenter> {
    private final MembersInjector<CollectCollegePresenter> collectCollegePresenterMembersInjector;
    private final Provider<DimmoApi> mDimmoApiProvider;

    public CollectCollegePresenter_Factory(
            MembersInjector<CollectCollegePresenter> collectCollegePresenterMembersInjector,
            Provider<DimmoApi> mDimmoApiProvider) {
        this.collectCollegePresenterMembersInjector = collectCollegePresenterMembersInjector;
        this.mDimmoApiProvider = mDimmoApiProvider;
    }

    @Override
    public CollectCollegePresenter get() {
        // The presenter is constructed first and members are injected second, so injected fields
        // are filled only after the constructor has run.
        return MembersInjectors.injectMembers(
                collectCollegePresenterMembersInjector,
                new CollectCollegePresenter(mDimmoApiProvider.get()));
    }

    public static Factory<CollectCollegePresenter> create(
            MembersInjector<CollectCollegePresenter> collectCollegePresenterMembersInjector,
            Provider<DimmoApi> mDimmoApiProvider) {
        return new CollectCollegePresenter_Factory(
                collectCollegePresenterMembersInjector, mDimmoApiProvider);
    }
}
