/*
 * Dagger factory that builds a new InvitePresenter on each get call. It takes a DimmoApi from its
 * provider for the constructor, runs the members injector over the new instance, and returns it.
 * The presenter receives its API only through the constructor, so the injector gets a fully
 * constructed object.
 */
package com.obnevia.dimmo.ui.invite.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
    private final MembersInjector<InvitePresenter> invitePresenterMembersInjector;
    /**
     * Queried once per get call, so whether presenters share one API instance depends on this
     * provider.
     */
    private final Provider<DimmoApi> mDimmoApiProvider;

    public InvitePresenter_Factory(MembersInjector<InvitePresenter> invitePresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {
        this.invitePresenterMembersInjector = invitePresenterMembersInjector;
        this.mDimmoApiProvider = mDimmoApiProvider;
    }

    @Override
    public InvitePresenter get() {
        // Injection runs after construction, so injected fields are not yet set while the
        // constructor is running.
        return MembersInjectors.injectMembers(
                invitePresenterMembersInjector, new InvitePresenter(mDimmoApiProvider.get())
        );
    }

    public static Factory<InvitePresenter> create(MembersInjector<InvitePresenter> invitePresenterMembersInjector, Provider<DimmoApi> mDimmoApiProvider) {
        return new InvitePresenter_Factory(invitePresenterMembersInjector, mDimmoApiProvider);
    }

}
