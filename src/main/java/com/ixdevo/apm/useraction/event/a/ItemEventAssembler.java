/*
 * assemble copies the builder's properties and fills a TrackedEvent with them and the builder's
 * time, name and type name. It then runs the inherited preprocess step on that event before
 * returning it.
 */
package com.ixdevo.apm.useraction.event.a;

import com.ixdevo.apm.useraction.UserActionTracker;
import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.event.TrackedEvent;
import com.ixdevo.apm.useraction.utils.JsonUtils;
import com.ixdevo.apm.useraction.utils.LogUtils;

import org.json.JSONObject;

/**
 * Builds ITEM_SET and ITEM_DELETE events: the builder's name, type and a copy of its properties.
 * Returns null on any exception, like TrackEventAssembler.
 */
class ItemEventAssembler extends BasePreprocessor {

    public ItemEventAssembler(UserActionTracker tracker) {
        super(tracker);
    }

    @Override
    public BaseEvent assemble(EventBuilder builder) {
        try {
            // Working on a copy means preprocess never changes the builder's own object. A null or
            // failed copy is replaced by an empty object rather than dropping the event.
            JSONObject properties = JsonUtils.copy(builder.getProperties());
            if (properties == null) {
                properties = new JSONObject();
            }
            TrackedEvent event = new TrackedEvent();
            event.setProperties(properties);
            event.setTime(builder.getTime());
            event.setName(builder.getEventName());
            // A builder without a type throws here, and the catch drops the event.
            event.setEventType(builder.getType().getEventType());
            preprocess(event);
            return event;
        } catch (Exception e) {
            LogUtils.logError(e);
            return null;
        }
    }
}
