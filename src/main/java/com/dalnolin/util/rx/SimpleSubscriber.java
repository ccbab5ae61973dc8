package com.dalnolin.util.rx;

import rx.Subscriber;

/**
 * A subscriber that needs only onNext; completion and errors are ignored unless overridden.
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
