/*
 * Keeps one Handler bound to the main looper, created on first use, and posts runnables to it.
 */
package com.ixdevo.android.module.httpfactory.manager

import android.os.Handler
import android.os.Looper

/**
 * 切换到主线程
 */
internal object MainHandler {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first posts share one Handler.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }

    private fun getHandler(): Handler {
        return handlerLazy.value
    }

    fun post(runnable: Runnable) {
        getHandler().post(runnable)
    }
}
