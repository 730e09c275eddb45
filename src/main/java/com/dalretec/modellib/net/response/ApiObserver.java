/*
 * Subscribes to an RxJava Flowable: items and completion are ignored unless overridden, and an
 * error reaches the abstract onError(String) with its message, which may be null.
 */
package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class ApiObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    public abstract void onError(String message);

    @Override
    public void onComplete() {
    }
}
