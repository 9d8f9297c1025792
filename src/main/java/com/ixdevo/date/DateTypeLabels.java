/*
 * Maps the six DateType values handled below to their Chinese display labels, and throws for any
 * other value.
 */
package com.ixdevo.date;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DateTypeLabels {
    public static String getLabel(DateType dateType) {
        AppMethodBeat.i(70917);
        // A null dateType makes the switch itself throw NullPointerException before any case is
        // tried.
        switch (dateType) {
            case TODAY:
                AppMethodBeat.o(70917);
                return "今日";
            case YESTERDAY:
                AppMethodBeat.o(70917);
                return "昨日";
            case THIS_WEEK:
                AppMethodBeat.o(70917);
                return "本周";
            case LAST_WEEK:
                AppMethodBeat.o(70917);
                return "上周";
            case THIS_MONTH:
                AppMethodBeat.o(70917);
                return "本月";
            case LAST_MONTH:
                AppMethodBeat.o(70917);
                return "上月";
        }

        // Reached only for a DateType not listed above; the trace exit runs before the throw so it
        // still pairs with the entry call.
        IllegalArgumentException exception = new IllegalArgumentException();
        AppMethodBeat.o(70917);
        throw exception;
    }
}
