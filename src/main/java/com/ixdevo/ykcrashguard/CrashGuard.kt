/*
 * instance is created lazily once; init wraps the default uncaught-exception handler installed at
 * that moment, so every uncaught throwable reaches handler first and only main-thread ones go on
 * to the previous handler.
 */
package com.ixdevo.ykcrashguard

import android.app.Application
import android.os.Looper

/**
 * 崩溃守护：未捕获的异常交给 [CrashGuardHandler]。子线程的异常不再结束应用；
 * 主线程的异常报告后仍交给原来的处理器。
 */
class CrashGuard private constructor() {

    companion object {
        val instance: CrashGuard by lazy { CrashGuard() }
    }

    fun init(application: Application, handler: CrashGuardHandler) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.handleException(thread, throwable)
            if (thread == Looper.getMainLooper().thread) {
                // Other threads skip the previous handler, so that thread ends while the process
                // keeps running.
                previous?.uncaughtException(thread, throwable)
            }
        }
    }
}
