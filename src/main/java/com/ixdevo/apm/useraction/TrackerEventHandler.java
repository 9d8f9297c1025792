package com.ixdevo.apm.useraction;

import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.event.a.LogEventHandler;
import com.ixdevo.apm.useraction.event.a.RoutingAssembler;
import com.ixdevo.apm.useraction.f.EventAssembler;
import com.ixdevo.apm.useraction.f.EventLogger;

/**
 * Assembles each event and writes it to the user-action log, on the TaskQueue thread so the
 * caller (usually the main thread) never waits for the file.
 */
public class TrackerEventHandler implements EventHandler {
    private final EventAssembler assembler;
    private final EventLogger logger;

    public TrackerEventHandler(UserActionTracker tracker) {
        assembler = new RoutingAssembler(tracker);
        logger = new LogEventHandler();
    }

    @Override
    public void handle(final EventBuilder eventBuilder) {
        UserActionManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The assembler returns null for an event it cannot build; nothing is logged then.
                BaseEvent event = assembler.assemble(eventBuilder);
                if (event != null) {
                    logger.log(event);
                }
            }
        });
    }
}
