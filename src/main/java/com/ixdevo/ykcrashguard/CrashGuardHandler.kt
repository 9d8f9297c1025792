package com.ixdevo.ykcrashguard

import android.os.Looper

/**
 * Receives the errors that [CrashGuard] catches. An error on the main thread is a crash and goes
 * to [onUncaughtException]; an error on any other thread is kept from crashing the app and goes
 * to [onException].
 */
open class CrashGuardHandler {

    /**
     * 主线程崩溃
     */
    open fun onUncaughtException(thread: Thread, throwable: Throwable) {
    }

    /**
     * 被拦截的异常，应用继续运行
     */
    open fun onException(e: Throwable) {
    }

    fun handleException(thread: Thread, throwable: Throwable) {
        if (thread == Looper.getMainLooper().thread) {
            onUncaughtException(thread, throwable)
        } else {
            onException(throwable)
        }
    }
}
