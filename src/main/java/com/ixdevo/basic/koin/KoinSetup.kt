/*
 * Starts Koin once for the app and keeps the Application and the resulting KoinApplication in
 * top-level properties, which throw if read before initKoin has run.
 */
package com.ixdevo.basic.koin

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Koin Application 实例(Koin 上下文)
 */
lateinit var koinApplication: KoinApplication

/**
 * Application
 */
lateinit var application: Application

/**
 * Koin 初始化，仅在 Debug 模式下配置日志、Android 上下文和覆盖规则
 */
fun Application.initKoin(
    isDebug: Boolean = false,
    allowOverride: Boolean = false
) {
    AppMethodBeat.i(17096)

    application = this
    koinApplication = startKoin {
        AppMethodBeat.i(17075)
        // No modules are loaded in this block, and when isDebug is false it configures nothing, so
        // Koin keeps its defaults.
        if (isDebug) {
            androidLogger(Level.DEBUG)
            androidContext(this@initKoin)
            allowOverride(allowOverride)
        }
        AppMethodBeat.o(17075)
    }

    AppMethodBeat.o(17096)
}
