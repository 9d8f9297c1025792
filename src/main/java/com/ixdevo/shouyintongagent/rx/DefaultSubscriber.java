package com.ixdevo.shouyintongagent.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer for fire-and-forget requests: whatever comes back is let go.
 */
public class DefaultSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
