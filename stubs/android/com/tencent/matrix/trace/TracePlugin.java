/*
 * Stand-in for Tencent Matrix's TracePlugin (com.tencent.matrix:matrix-trace-canary 0.6.0, see
 * AppMethodBeat): a Matrix plugin tagged "Trace" that keeps its config and goes through the
 * plugin states (init, start, stop) of the real Plugin base class, but traces nothing, so it
 * reports no issue.
 */
package com.tencent.matrix.trace;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.trace.config.TraceConfig;

public class TracePlugin extends Plugin {
    private final TraceConfig traceConfig;

    public TracePlugin(TraceConfig config) {
        this.traceConfig = config;
    }

    @Override
    public String getTag() {
        return "Trace";
    }
}
