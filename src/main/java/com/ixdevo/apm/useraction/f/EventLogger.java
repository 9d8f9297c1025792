package com.ixdevo.apm.useraction.f;

import com.ixdevo.apm.useraction.event.BaseEvent;

/**
 * Writes one assembled event to the log; the int is a status code, 0 when handled.
 */
public interface EventLogger {
    int log(BaseEvent event);
}
