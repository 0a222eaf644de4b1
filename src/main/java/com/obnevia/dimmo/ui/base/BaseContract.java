/*
 * Base contract between views and presenters. A presenter is attached to and detached from a view,
 * and a view exposes a lifecycle transformer plus loading, success, failure, empty and no-network
 * states.
 */
package com.obnevia.dimmo.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

    interface BasePresenter<T extends BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        <T> LifecycleTransformer<T> bindToLife();

        void showLoading();

        void showSuccess();

        void showFaild();

        void showEmpty();

        void showNoNet();

        void onRetry();
    }
}
