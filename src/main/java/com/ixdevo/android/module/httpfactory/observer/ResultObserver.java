package com.ixdevo.android.module.httpfactory.observer;

import com.ixdevo.android.module.httpfactory.manager.HttpCallback;

import kotlin.Metadata;

/**
 * Adds no members and passes its own type to HttpCallback as the type argument.
 */
@Metadata
public final class ResultObserver<T> extends HttpCallback<ResultObserver<T>> {
}
