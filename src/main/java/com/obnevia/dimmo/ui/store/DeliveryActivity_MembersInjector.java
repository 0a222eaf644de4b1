/*
 * Supplies a DeliveryActivity with its StorePresenter. injectMembers rejects a null activity;
 * otherwise it passes the provider to the base activity's injector, which sets the presenter field
 * on the instance.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {

    private final Provider<StorePresenter> mPresenterProvider;

    public DeliveryActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that does the same as the constructor.
     */
    public static MembersInjector<DeliveryActivity> create(Provider<StorePresenter> mPresenterProvider) {
        return new DeliveryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeliveryActivity instance) {
        // A null instance throws NullPointerException with a message, before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
