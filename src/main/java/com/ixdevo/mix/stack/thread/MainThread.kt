/*
 * Runs a block on the main thread. If the caller is already there, the block runs at once;
 * otherwise it is queued on a main-looper handler.
 */
package com.ixdevo.mix.stack.thread

import android.os.Handler
import android.os.Looper

object MainThread {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 在主线程执行，已在主线程时直接执行
     */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            handler.post(block)
        }
    }
}
