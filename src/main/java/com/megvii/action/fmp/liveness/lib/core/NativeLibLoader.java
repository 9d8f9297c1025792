/*
 * Loads the megface and MegActionFmpJni native libraries in that order. It returns false instead
 * of throwing if either load fails.
 */
package com.megvii.action.fmp.liveness.lib.core;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class NativeLibLoader {
    public static boolean loadNativeLibs() {
        AppMethodBeat.i(23600);
        boolean flag = true;
        try {
            System.loadLibrary("megface");
            // If megface fails, this load is skipped; if only this one fails, megface stays loaded
            // and the result is still false.
            System.loadLibrary("MegActionFmpJni");
        } catch (Throwable e) {
            flag = false;
            e.printStackTrace();
        }
        AppMethodBeat.o(23600);
        return flag;
    }
}
