/*
 * Dispatches assembly by builder type: ITEM_DELETE and ITEM_SET go to an ItemEventAssembler, and
 * every other type, including the TRACK default for a null type, goes to a TrackEventAssembler.
 * Both delegates are created once in the constructor with the same tracker and reused on every
 * call.
 */
package com.ixdevo.apm.useraction.event.a;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.UserActionTracker;
import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.event.EventType;
import com.ixdevo.apm.useraction.f.EventAssembler;

public class RoutingAssembler implements EventAssembler {

    private final TrackEventAssembler trackAssembler;
    private final ItemEventAssembler itemAssembler;

    public RoutingAssembler(UserActionTracker tracker) {
        AppMethodBeat.i(17417);

        trackAssembler = new TrackEventAssembler(tracker);
        itemAssembler = new ItemEventAssembler(tracker);

        AppMethodBeat.o(17417);
    }

    @Override
    public BaseEvent assemble(EventBuilder builder) {
        AppMethodBeat.i(17420);

        BaseEvent event;
        // getType never returns null here, so the comparison is safe; the delegate's result, which
        // may be null, is returned unchanged.
        if (builder.getType() == EventType.ITEM_DELETE || builder.getType() == EventType.ITEM_SET) {
            event = itemAssembler.assemble(builder);
        } else {
            event = trackAssembler.assemble(builder);
        }

        AppMethodBeat.o(17420);
        return event;
    }

}
