/*
 * Dagger member injector that gives AddressCompileActivity its presenter through the base
 * activity's injector, so mPresenter is set the same way as on any BaseActivity.
 */
package com.obnevia.dimmo.ui.mine;

import com.obnevia.dimmo.ui.base.BaseActivity_MembersInjector;
import com.obnevia.dimmo.ui.mine.presenter.AddressCompilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressCompileActivity_MembersInjector
        implements MembersInjector<AddressCompileActivity> {
    private final Provider<AddressCompilePresenter> mPresenterProvider;

    public AddressCompileActivity_MembersInjector(
            Provider<AddressCompilePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressCompileActivity>
    create(Provider<AddressCompilePresenter> mPresenterProvider) {
        return new AddressCompileActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * A null target fails at once with NullPointerException, before the provider is touched.
     */
    @Override public void injectMembers(AddressCompileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
