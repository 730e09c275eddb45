/*
 * Observes an RxJava Single the same way RequestObserver does, except that errors reach onFailed
 * as their message, which may be null.
 */
package com.dalretec.modellib.net.response;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class ApiSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e.getMessage());
    }

    public abstract void onFailed(String message);
}
