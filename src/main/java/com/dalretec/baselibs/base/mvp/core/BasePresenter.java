/*
 * Holds the view and its subscriptions; detachView sets view to null and disposes every
 * subscription added so far.
 */
package com.dalretec.baselibs.base.mvp.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V> {
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        view = null;
        // clear, unlike dispose, leaves the container usable for later additions.
        disposables.clear();
    }
}
