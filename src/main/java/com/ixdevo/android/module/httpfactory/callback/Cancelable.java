/*
 * Contract for an operation that can be cancelled, queried and released.
 */
package com.ixdevo.android.module.httpfactory.callback;

import kotlin.Metadata;

@Metadata
public interface Cancelable {

    boolean isCancelled();

    void cancel();

    /**
     * 资源释放
     */
    void release();
}
