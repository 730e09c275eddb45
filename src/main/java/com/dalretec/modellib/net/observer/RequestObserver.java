/*
 * Observes an RxJava Single: success does nothing unless overridden, and each error reaches onFail
 * as its message only, which may be null.
 */
package com.dalretec.modellib.net.observer;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class RequestObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    public abstract void onFail(String msg);
}
