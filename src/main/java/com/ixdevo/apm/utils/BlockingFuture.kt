package com.ixdevo.apm.utils

import java.util.concurrent.CountDownLatch

/**
 * 一次性结果容器：setResult 写入一次，get 阻塞到结果写入为止。
 */
class BlockingFuture<T> {
    private val latch = CountDownLatch(1)

    @Volatile
    private var result: T? = null

    /**
     * Only the first call is kept; later calls are ignored.
     */
    fun setResult(value: T?) {
        synchronized(latch) {
            if (latch.count == 0L) return
            result = value
            latch.countDown()
        }
    }

    fun get(): T? {
        latch.await()
        return result
    }
}
