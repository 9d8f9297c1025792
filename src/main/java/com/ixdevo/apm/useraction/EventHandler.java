package com.ixdevo.apm.useraction;

import com.ixdevo.apm.useraction.event.EventBuilder;

/**
 * Takes one tracked event from its UserActionTracker.
 */
public interface EventHandler {
    void handle(EventBuilder eventBuilder);
}
