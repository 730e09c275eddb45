/*
 * Subscribes to a Flowable and ignores items, errors and completion alike; an error is dropped
 * unless onError is overridden.
 */
package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

public class ResponseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
