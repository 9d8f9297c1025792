/*
 * Builds one preset ApmInitInfo in the static initializer and returns that same instance from
 * every getOPEN_APM call, so no call creates a new object.
 */
package com.ixdevo.apm.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ApmInitInfoKt {
    private static final ApmInitInfo OPEN_APM;

    static {
        AppMethodBeat.i(8392);
        OPEN_APM = new ApmInitInfo(1, 1, null, 1, 1, 1, 1, 1, 1000, 1, 15, 1);
        AppMethodBeat.o(8392);
    }

    public static final ApmInitInfo getOPEN_APM() {
        return OPEN_APM;
    }
}
