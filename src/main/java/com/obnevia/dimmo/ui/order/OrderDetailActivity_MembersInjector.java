/*
 * Dagger members injector for OrderDetailActivity. It keeps a provider of OrderDetailPresenter. In
 * injectMembers it rejects a null activity with NullPointerException, then passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obnevia.dimmo.ui.order;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {

    private final Provider<OrderDetailPresenter> mPresenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that wraps the given provider, the same as calling the constructor.
     */
    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> mPresenterProvider) {
        return new OrderDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
