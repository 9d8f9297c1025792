/*
 * Holds global APM state and runs startup in two stages. onCreate records the app parameters,
 * initialises MMKV and, when privacy consent was saved earlier, enables monitoring at once.
 * loadApmInitInfo later fetches remote init info in the background, caches it as JSON and passes
 * it to the dispatcher's listeners. onCreate must run before initYApm, which checks initOnCreate.
 */
package com.ixdevo.apm

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import com.tencent.matrix.util.MatrixUtil
import com.tencent.mmkv.MMKV
import com.ixdevo.apm.model.ApmInitInfo
import com.ixdevo.apm.service.ApmApiClient
import com.ixdevo.apm.service.ApmInfoService
import com.ixdevo.apm.utils.AsyncLoader
import com.ixdevo.apm.utils.MmkvStore

internal object ApmInitializer {

    /**
     * Set only by onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Application

    private const val TAG = "ApmInitializer"
    var initOnCreate = false
    val apmInitData = ApmConfig()

    @Volatile
    var apmInitInfo: ApmInitInfo? = null

    var isEnable = false

    var launchActivity = ""

    @JvmStatic
    var isTest = false

    @JvmStatic
    var appId = ""

    @JvmStatic
    fun onCreate(
        appId: String,
        launchActivity: String,
        isTest: Boolean,
        application: Application
    ) {
        // Sophix 的 Application 中跳过初始化
        try {
            // Class.forName throws when the Sophix class is absent, and the catch then lets
            // initialization continue.
            if (Class.forName("com.taobao.sophix.SophixApplication").isAssignableFrom(application.javaClass)) {
                Log.d(TAG, "isAssignableFrom SophixApplication")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.appId = appId
        this.isTest = isTest
        this.context = application
        this.launchActivity = launchActivity
        Log.e(TAG, "launchActivity:$launchActivity")
        // 初始化 key-value 存储
        MMKV.initialize(application)
        // Stays false after the Sophix early return, so initYApm() and every listener notification
        // then do nothing.
        initOnCreate = true
        // Auto-enable only if initYApm() saved privacy consent in an earlier run, and only in the
        // main process.
        if (MmkvStore.getBoolean("key_agree_privacy", false) && MatrixUtil.isInMainProcess(application)) {
            ApmEnabler.enable()
            ApmDispatcher.notifyCreate(application)
        }
    }

    /**
     * Returns null when the response has no data; only non-null data is cached under key_apm_info,
     * so an older cache survives an empty response.
     */
    @JvmStatic
    private suspend fun dispatcherLoadApmInitInfo(): ApmInitInfo? {
        val service: ApmInfoService = ApmApiClient.service
        service.getApmInitInfo()
            .data?.let {
                MmkvStore.putString("key_apm_info", Gson().toJson(it))
                return it
            }
        return null
    }

    fun loadApmInitInfo() {
        AsyncLoader.launch {
            // Failures are dropped silently; if the fetch throws, apmInitInfo keeps its old value
            // and no listener is notified.
            runCatching {
                apmInitInfo = dispatcherLoadApmInitInfo()
                ApmDispatcher.notifyInitInfo(apmInitInfo)
            }
        }
    }
}
