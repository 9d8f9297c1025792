/*
 * Hooks user-action collection into the APM lifecycle. Either app create or app start registers
 * AppForegroundTracker, and only once. onInit configures UserActionSetup from ApmInitializer
 * settings and from the init info.
 */
package com.ixdevo.apm.listener

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.LogDirectoryProvider
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.lifecycle.AppForegroundTracker
import com.ixdevo.apm.model.ApmInitInfo
import com.ixdevo.apm.useraction.UserActionSetup

class UserActionInitListener : ApmLifecycleListener {
    /**
     * Set on the first installLifecycle call, so later calls from onAppCreate or onAppStart return
     * early.
     */
    private var initialized = false

    private fun installLifecycle() {
        AppMethodBeat.i(8308)
        if (initialized) {
            AppMethodBeat.o(8308)
            return
        }
        initialized = true
        AppForegroundTracker.register(ApmInitializer.context)
        AppMethodBeat.o(8308)
    }

    override fun onAppCreate(application: Application) {
        AppMethodBeat.i(8305)
        super.onAppCreate(application)
        installLifecycle()
        AppMethodBeat.o(8305)
    }

    override fun onAppStart() {
        AppMethodBeat.i(8307)
        super.onAppStart()
        installLifecycle()
        AppMethodBeat.o(8307)
    }

    override fun onInit(info: ApmInitInfo?) {
        AppMethodBeat.i(8309)
        // The push service is enabled only when info.userAction is 1, and a null info disables it.
        UserActionSetup.setup(
            context = ApmInitializer.context,
            isDebug = ApmInitializer.isTest,
            isPushServiceEnabled = info?.userAction == 1,
            appId = ApmInitializer.appId,
            logDirectoryProvider = object : LogDirectoryProvider {
                // Resolved lazily on each call through the logDirectory function in apmInitData,
                // and a missing function yields null.
                override fun getLogDirectory(): String? {
                    AppMethodBeat.i(8297)
                    val value = ApmInitializer.apmInitData.logDirectory?.invoke()
                    AppMethodBeat.o(8297)
                    return value
                }
            },
        )
        AppMethodBeat.o(8309)
    }
}
