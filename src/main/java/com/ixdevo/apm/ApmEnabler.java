/*
 * One static switch that turns on the ApmInitializer singleton by setting its enable flag to true.
 */
package com.ixdevo.apm;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ApmEnabler {
    public static final void enable() {
        AppMethodBeat.i(7816);
        ApmInitializer.INSTANCE.setEnable(true);
        AppMethodBeat.o(7816);
    }
}
