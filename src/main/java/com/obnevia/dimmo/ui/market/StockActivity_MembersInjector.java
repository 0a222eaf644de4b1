/*
 * Dagger member injector that passes its StockPresenter provider to
 * BaseActivity_MembersInjector.injectMPresenter for each StockActivity it is given.
 */
package com.obnevia.dimmo.ui.market;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.market.presenter.StockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockActivity_MembersInjector implements MembersInjector<StockActivity> {
    private final Provider<StockPresenter> mPresenterProvider;

    public StockActivity_MembersInjector(Provider<StockPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StockActivity> create(Provider<StockPresenter> mPresenterProvider) {
        return new StockActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StockActivity instance) {
        // Rejects a null target with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
