/*
 * Dagger members injector for BindActivity. injectMembers rejects null with a
 * NullPointerException, then delegates to BaseActivity's injector to fill the inherited presenter
 * field from the stored provider.
 */
package com.obnevia.dimmo.ui.login;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.login.presenter.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
    private final Provider<BindPresenter> mPresenterProvider;

    public BindActivity_MembersInjector(Provider<BindPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BindActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Only the inherited presenter field is filled. BindActivity itself declares no
            // injected fields.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }

    public static MembersInjector<BindActivity> create(Provider<BindPresenter> presenterProvider) {
        return new BindActivity_MembersInjector(presenterProvider);
    }
}
