/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the trace kept for the next report. */
package com.megvii.meglive_sdk.util;

import java.util.ArrayList;
import java.util.List;

public class TraceLogger {
    private static final List<String> TRACE = new ArrayList<>();

    public static synchronized void reset() {
        TRACE.clear();
    }

    public static synchronized void log(String line) {
        TRACE.add(line);
    }

    public static synchronized List<String> lines() {
        return new ArrayList<>(TRACE);
    }
}
