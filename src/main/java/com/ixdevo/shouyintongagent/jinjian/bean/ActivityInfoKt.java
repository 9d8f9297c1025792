/*
 * Derives participation from an ActivityInfo's activity id. getParticipate returns 1 for a null
 * info or a null or empty id and 0 otherwise, and isParticipate is true only when that result is
 * 0.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ActivityInfoKt {
    public static final boolean isParticipate(ActivityInfo receiver) {
        AppMethodBeat.i(37144);
        boolean z = getParticipate(receiver) == 0;
        AppMethodBeat.o(37144);
        return z;
    }

    public static final int getParticipate(ActivityInfo receiver) {
        AppMethodBeat.i(37148);
        CharSequence activityId = receiver != null ? receiver.getActivityId() : null;
        int i = (activityId == null || activityId.length() == 0) ? 1 : 0;
        AppMethodBeat.o(37148);
        return i;
    }
}
