/*
 * Lifecycle listener that turns on crash capture through the xCrash library when APM init settings
 * arrive in onInit; the app start and create callbacks only defer to the interface defaults.
 */
package com.ixdevo.apm.listener;

import android.app.Application;
import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.ApmInitializer;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.apm.utils.CrashReporter;

import xcrash.XCrash;

public final class CrashListener implements ApmLifecycleListener {
    private final void configureCrash(ApmInitInfo info) {
        AppMethodBeat.i(8278);
        // crash capture only runs when the init config turns it on
        if (info != null && info.getCrash() == 1) {
            // xCrash is set up with the context held by the ApmInitializer singleton, so that
            // context must already be set when onInit runs; tombstones are cleaned only after
            // setup.
            XCrash.init((Context) ApmInitializer.INSTANCE.getContext());
            CrashReporter.INSTANCE.cleanTombstones();
        }
        AppMethodBeat.o(8278);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppStart() {
        AppMethodBeat.i(8280);
        ApmLifecycleListener.super.onAppStart();
        AppMethodBeat.o(8280);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onAppCreate(Application context) {
        AppMethodBeat.i(8279);
        ApmLifecycleListener.super.onAppCreate(context);
        AppMethodBeat.o(8279);
    }

    @Override // com.ixdevo.apm.listener.ApmLifecycleListener
    public void onInit(ApmInitInfo apmInfo) {
        AppMethodBeat.i(8277);
        configureCrash(apmInfo);
        AppMethodBeat.o(8277);
    }
}
