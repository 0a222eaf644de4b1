/*
 * Supplies TicketPresenter instances through Dagger's Factory interface. Each get() pulls a
 * DimmoApi from the provider and constructs the presenter with it. It then applies the members
 * injector and returns that presenter. create just builds the factory around the injector and
 * provider, and no instance is kept between calls.
 */
package com.obnevia.dimmo.ui.mine.presenter;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  private final MembersInjector<TicketPresenter> ticketPresenterMembersInjector;

  private final Provider<DimmoApi> mDimmoApiProvider;

  public TicketPresenter_Factory(MembersInjector<TicketPresenter> ticketPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    this.ticketPresenterMembersInjector = ticketPresenterMembersInjector;
    this.mDimmoApiProvider = mDimmoApiProvider;
  }

  @Override
  public TicketPresenter get() {
    // The constructor runs before member injection, so injected fields are unset during
    // construction.
    return MembersInjectors.injectMembers(ticketPresenterMembersInjector, new TicketPresenter(mDimmoApiProvider.get()));
  }

  public static Factory<TicketPresenter> create(
      MembersInjector<TicketPresenter> ticketPresenterMembersInjector,
      Provider<DimmoApi> mDimmoApiProvider) {
    return new TicketPresenter_Factory(ticketPresenterMembersInjector, mDimmoApiProvider);
  }
}
