package com.ixdevo.apm.listener;

import android.app.Application;
import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.ApmInitializer;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.apm.utils.CrashReporter;

import xcrash.l;

public final class CrashListener implements ApmLifecycleListener {
    /**
     * With info null or crash not 1, old tombstones are also left in place.
     */
    private final void configureCrash(ApmInitInfo info) {
        AppMethodBeat.i(8278);
        // crash capture only runs when the init config turns it on
        if (info != null && info.getCrash() == 1) {
            // Uses the context stored in ApmInitializer, not the Application passed to
            // onAppCreate.
            l.a((Context) ApmInitializer.INSTANCE.getContext$lib_apm_core_release());
            CrashReporter.INSTANCE.cleanTombstones();
        }
        AppMethodBeat.o(8278);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppStart() {
        AppMethodBeat.i(8280);
        // Nothing crash-specific happens at start or create; both defer to the interface defaults.
        ApmLifecycleListener.LifecycleDefaults.onAppStart(this);
        AppMethodBeat.o(8280);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppCreate(Application context) {
        AppMethodBeat.i(8279);
        ApmLifecycleListener.LifecycleDefaults.onAppCreate(this, context);
        AppMethodBeat.o(8279);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onInit(ApmInitInfo apmInfo) {
        AppMethodBeat.i(8277);
        configureCrash(apmInfo);
        AppMethodBeat.o(8277);
    }
}
