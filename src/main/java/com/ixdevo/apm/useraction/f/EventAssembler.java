package com.ixdevo.apm.useraction.f;

import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.EventBuilder;

/**
 * Builds the event to log from a builder; null means the event is dropped.
 */
public interface EventAssembler {
    BaseEvent assemble(EventBuilder builder);
}
