package com.ixdevo.android.module.httpfactory.observer;

import com.ixdevo.android.module.httpfactory.manager.HttpCallback;

import kotlin.Metadata;

/**
 * Receives the events of a ResponseObserver and passes them to HttpCallback, the same way
 * SuspendCall does for a coroutine request.
 */
@Metadata
public final class ResultObserver<T> extends HttpCallback<ResultObserver<T>> {

    /**
     * 请求开始
     */
    public void onSubscribe() {
        dismissLoading();
    }

    /**
     * 请求结束，成功和失败都会调用
     */
    public void onComplete() {
        showLoading();
    }

    /**
     * 既不是 Result 也不是 String 的返回值，只有其类型已注册时才交给订阅者
     */
    public boolean handleOther(T value) {
        return isRegistered(value);
    }

    /**
     * 请求异常
     */
    public void onError(Throwable e) {
        notifyException(e);
    }
}
