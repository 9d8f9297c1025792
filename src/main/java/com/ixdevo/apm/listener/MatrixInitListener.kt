/*
 * Sets up Matrix tracing from the init info, or stops an existing trace plugin when that info no
 * longer enables anr. If Matrix is not installed, onInit goes through initMatrix, which returns
 * early unless anr equals 1. Otherwise initMatrix builds Matrix with an IssueReportListener, a
 * TracePlugin from createTracePlugin and a lifecycle config, then starts all plugins. Once Matrix
 * is installed, onInit never reinstalls it and can only schedule a delayed stop. The code reads
 * ApmInitializer.context and launchActivity, so ApmInitializer must be set up first.
 */
package com.ixdevo.apm.listener

import android.app.Application
import com.tencent.matrix.Matrix
import com.tencent.matrix.lifecycle.LifecycleThreadConfig
import com.tencent.matrix.lifecycle.MatrixLifecycleConfig
import com.tencent.matrix.trace.TracePlugin
import com.tencent.matrix.trace.config.TraceConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.util.MatrixLog
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.config.MatrixConfig
import com.ixdevo.apm.model.ApmInitInfo
import com.ixdevo.apm.utils.AsyncLoader
import kotlinx.coroutines.delay
import java.io.File

/**
 * anr信息采集类
 * 按初始化信息启动 Matrix 的 TracePlugin，anr 关闭时停止已启动的 TracePlugin
 */
internal class MatrixInitListener : ApmLifecycleListener {

    override fun onAppCreate(application: Application) {
        AppMethodBeat.i(8222)
        super.onAppCreate(application)
        AppMethodBeat.o(8222)
    }

    override fun onAppStart() {
        AppMethodBeat.i(8237)
        super.onAppStart()
        AppMethodBeat.o(8237)
    }

    override fun onInit(info: ApmInitInfo?) {
        AppMethodBeat.i(8224)

        if (Matrix.isInstalled()) {
            val tracePlugin = Matrix.with().getPluginByClass(TracePlugin::class.java)
            // A stop is only scheduled when anr is not 1 and the plugin is running. With anr equal
            // to 1 and a plugin present, nothing happens, and a null plugin passes the null-safe
            // check below without any action.
            if (info?.anr != 1 || tracePlugin == null) {
                if (tracePlugin?.isPluginStarted == true) {
                    AsyncLoader.launch {
                        // 延后1秒停止tracePlugin
                        delay(1000)
                        // Checked again after the delay so that stop runs only if the plugin is
                        // still started at that point.
                        if (tracePlugin.isPluginStarted) {
                            tracePlugin.stop()
                        }
                    }
                }
            }
        } else {
            // 如果 Matrix 还没初始化,走初始化流程
            initMatrix(info)
        }
        AppMethodBeat.o(8224)
    }

    private fun initMatrix(info: ApmInitInfo?) {
        AppMethodBeat.i(8229)
        // A null info counts as both flags off, so Matrix is not installed at all.
        val anrEnable = info?.anr == 1
        val startUpEnable = info?.launchTime == 1
        MatrixLog.i("AnrLifecycle", "anrEnable:$anrEnable and startUpEnable:$startUpEnable.")
        if (!anrEnable) {
            AppMethodBeat.o(8229)
            return
        }
        // anrDuration falls back to 700 when it is null. info itself is non-null here, because anr
        // had to equal 1 to get past the check above.
        val matrixConfig = MatrixConfig(anrEnable, startUpEnable, info?.anrDuration ?: 700)

        MatrixLog.i("AnrLifecycle", "Start Matrix configurations.")
        val builder = Matrix.Builder(ApmInitializer.context)
        builder.pluginListener(IssueReportListener(ApmInitializer.context)) //add general pluginListener
        builder.plugin(createTracePlugin(ApmInitializer.context, matrixConfig))
        //set lifecycle config
        builder.matrixLifecycleConfig(createLifecycleConfig())
        Matrix.init(builder.build())
        // Runs after Matrix.init so that the plugin listener and trace plugin given to the builder
        // are the ones started.
        Matrix.with().startAllPlugins()
        MatrixLog.i("AnrLifecycle", "Matrix configurations done.")
        AppMethodBeat.o(8229)
    }

    private fun createLifecycleConfig(): MatrixLifecycleConfig {
        AppMethodBeat.i(8231)
        // The two true flags and the default LifecycleThreadConfig are fixed values and do not
        // depend on the init info.
        MatrixLifecycleConfig(true, true, LifecycleThreadConfig()).let {
            AppMethodBeat.o(8231)
            return it
        }
    }

    /**
     * Called with ApmInitializer.context, so that context has to be an Application.
     */
    private fun createTracePlugin(application: Application, matrixConfig: MatrixConfig): TracePlugin {
        AppMethodBeat.i(8235)
        //this is plugin config
        val fpsEnable = matrixConfig.isFPSEnabled
        val traceEnable = matrixConfig.isTraceEnabled
        val startUpEnable = matrixConfig.isStartupEnabled()
        val isSignalAnrTraceEnabled = matrixConfig.isSignalAnrTraceEnabled()
        // Trace files go under filesDir/matrix_trace. A failed mkdirs is only logged, and the
        // paths below are still handed to TraceConfig.
        val traceFileDir = File(application.applicationContext.filesDir, "matrix_trace")
        if (!traceFileDir.exists()) {
            if (!traceFileDir.mkdirs()) {
                MatrixLog.e("AnrLifecycle", "failed to create traceFileDir")
            }
        }
        val anrTraceFile = File(traceFileDir, "anr_trace")
        val printTraceFile = File(traceFileDir, "print_trace")
        // The FPS, evil-method, anr, idle-handler, startup and signal-anr switches come from
        // matrixConfig. Main-thread priority tracing is always on, and the debug and dev-env modes
        // are always off.
        val traceConfig = TraceConfig.Builder()
                .dynamicConfig(matrixConfig)
                .enableFPS(fpsEnable)
                .enableEvilMethodTrace(traceEnable)
                .enableAnrTrace(traceEnable)
                .enableStartup(startUpEnable)
                .enableIdleHandlerTrace(traceEnable)
                .enableMainThreadPriorityTrace(true)
                .enableSignalAnrTrace(isSignalAnrTraceEnabled)
                .anrTracePath(anrTraceFile.absolutePath)
                .printTracePath(printTraceFile.absolutePath)
                .splashActivities(ApmInitializer.launchActivity)
                .isDebug(false)
                .isDevEnv(false)
                .build()
        val tracePlugin = TracePlugin(traceConfig)
        AppMethodBeat.o(8235)
        return tracePlugin
    }
}
