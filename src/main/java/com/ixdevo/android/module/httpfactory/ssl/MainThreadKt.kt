/*
 * Runs a block on the main thread, at once if the caller is already there, otherwise by posting it
 * through MainHandler.
 */
package com.ixdevo.android.module.httpfactory.ssl

import android.os.Looper
import com.ixdevo.android.module.httpfactory.manager.MainHandler

/**
 * 确保执行的代码在主线程中
 */
internal fun runOnMainThread(block: () -> Unit) {
    // A posted block runs later, so a caller off the main thread returns before the block
    // executes.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        MainHandler.post {
            block()
        }
    } else {
        block()
    }
}
