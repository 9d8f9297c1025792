/*
 * Lifecycle listener that enables network reporting from the APM init settings; start and create
 * fall through to the interface defaults.
 */
package com.ixdevo.apm.listener;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.apm.service.NetInfoReporter;

public final class NetworkListener implements ApmLifecycleListener {
    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppStart() {
        AppMethodBeat.i(8288);
        ApmLifecycleListener.super.onAppStart();
        AppMethodBeat.o(8288);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppCreate(Application context) {
        AppMethodBeat.i(8286);
        ApmLifecycleListener.super.onAppCreate(context);
        AppMethodBeat.o(8286);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onInit(ApmInitInfo apmInfo) {
        AppMethodBeat.i(8284);
        // Nothing happens for null settings or a network value other than 1; the upload argument
        // is true only when networkUpload equals 1, so 0 or 2 both pass false.
        if (apmInfo != null && apmInfo.getNetwork() == 1) {
            NetInfoReporter.INSTANCE.enable(apmInfo.getNetworkUpload() == 1);
        }
        AppMethodBeat.o(8284);
    }
}
