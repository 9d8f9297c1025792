/*
 * Callbacks an APM component receives at app creation, app start and init; only onInit must be
 * implemented, and it may receive null.
 */
package com.ixdevo.apm.listener

import android.app.Application
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.model.ApmInitInfo

interface ApmLifecycleListener {
    fun onAppCreate(application: Application) {
        AppMethodBeat.i(8322)
        AppMethodBeat.o(8322)
    }

    fun onAppStart() {

    }

    fun onInit(info: ApmInitInfo?)
}
