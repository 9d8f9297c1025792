/*
 * Detects when the app comes to the foreground by counting started activities: each start adds one
 * and each stop subtracts one. The start that lifts the count from zero to one calls
 * uploadUserAnaly on the API service in a background task, but only in the main process and only
 * while APM is enabled.
 */
package com.ixdevo.apm.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.matrix.util.MatrixUtil
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.service.ApmApiClient
import com.ixdevo.apm.utils.AsyncLoader

/**
 * 全局可见性监听：
 * - ActivityLifecycle：统计 STARTED 数量
 */
object AppForegroundTracker : Application.ActivityLifecycleCallbacks {
    private var startedActivityCount = 0
    private val isMainProcess = MatrixUtil.isInMainProcess(ApmInitializer.context)

    @JvmStatic
    fun register(application: Application) {
        // Unregistering first means repeated register calls leave a single registration, so each
        // start and stop is counted once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        // 应用进入前台
        if (startedActivityCount == 1 && isMainProcess && ApmInitializer.isEnable) {
            AsyncLoader.launch {
                // runCatching keeps an upload failure inside the launched task.
                kotlin.runCatching {
                    ApmApiClient.service.uploadUserAnaly()
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
