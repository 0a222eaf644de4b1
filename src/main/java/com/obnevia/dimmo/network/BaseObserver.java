/*
 * Reduces the four RxJava Observer callbacks to two: each emitted item goes to onSuccess and the
 * terminal error goes to onFailure.
 */
package com.obnevia.dimmo.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands every answer body to onSuccess, whatever its code (callers test the code), and transport or
 * HTTP errors to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The Disposable is dropped, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
