/*
 * Pairs a TrackerConfig with an event handler and, when built with a config, registers itself with
 * TrackerRegistry; track passes each event to that handler and logs instead of throwing on
 * failure.
 */
package com.ixdevo.apm.useraction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.module.TrackerRegistry;
import com.ixdevo.apm.useraction.utils.LogUtils;

public class UserActionTracker {
    private TrackerConfig config;
    private EventHandler handler;

    /**
     * The no-argument constructor leaves config and handler null and skips registration, so track
     * only logs the resulting exception.
     */
    public UserActionTracker() {
    }

    public UserActionTracker(TrackerConfig trackConfig) {
        AppMethodBeat.i(9210);
        this.config = trackConfig;
        handler = new TrackerEventHandler(this);
        TrackerRegistry.getInstance().register(this);
        AppMethodBeat.o(9210);
    }

    public TrackerConfig getConfig() {
        return this.config;
    }

    public void track(EventBuilder eventBuilder) {
        AppMethodBeat.i(9215);
        try {
            handler.handle(eventBuilder);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        AppMethodBeat.o(9215);
    }
}
