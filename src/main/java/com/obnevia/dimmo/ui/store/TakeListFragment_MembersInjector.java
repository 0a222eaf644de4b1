/*
 * Injects TakePresenter into a TakeListFragment: create wraps a presenter provider, and
 * injectMembers passes the fragment and the provider to the BaseFragment injector, which fills in
 * the presenter field.
 */
package com.obnevia.dimmo.ui.store;

import com.obnevia.dimmo.ui.base.BaseFragment_MembersInjector;
import com.obnevia.dimmo.ui.store.presenter.TakePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeListFragment_MembersInjector implements MembersInjector<TakeListFragment> {
    private final Provider<TakePresenter> mPresenterProvider;

    public TakeListFragment_MembersInjector(
            Provider<TakePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TakeListFragment> create(
            Provider<TakePresenter> mPresenterProvider) {
        return new TakeListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TakeListFragment instance) {
        // A null fragment is rejected with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
