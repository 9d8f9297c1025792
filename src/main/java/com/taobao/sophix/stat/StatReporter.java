/*
 * Hands each stat record to one static listener; report does nothing while none is set.
 */
package com.taobao.sophix.stat;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StatReporter {
    private static PatchListener listener;

    public static void setListener(PatchListener listener) {
        StatReporter.listener = listener;
    }

    public static void report(PatchStat status) {
        AppMethodBeat.i(10968);
        // Reading the field once means a listener cleared after the check cannot be called as
        // null.
        PatchListener patchListener = listener;
        if (patchListener != null) {
            patchListener.onStat(status);
        }
        AppMethodBeat.o(10968);
    }
}
