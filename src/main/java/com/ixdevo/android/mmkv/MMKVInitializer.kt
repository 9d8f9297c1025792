/*
 * Sets up MMKV at app startup through androidx App Startup and depends on no other initializer.
 * initMmkv picks the log level from the app's debuggable flag. It then initializes MMKV, or only
 * updates the log level if a root directory already exists, so calling it more than once is
 * harmless.
 */
package com.ixdevo.android.mmkv

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * 用于初始化mmkv
 */
class MMKVInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initMmkv(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initMmkv(context: Context) {
        val packageManager = context.packageManager
        val info = packageManager.getApplicationInfo(context.packageName, 0)
        val logLevel = if (info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelNone
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context, logLevel)
        } else {
            //已初始化时只更新日志级别
            MMKV.setLogLevel(logLevel)
        }
    }
}
