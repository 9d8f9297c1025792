/*
 * Builds a TrackedEvent from an EventBuilder. It takes the builder's properties, fills in the
 * name, time, type and a random nonce, and then lets BasePreprocessor move $project and $time out
 * of the properties into event fields. Any exception is logged and turned into a null result
 * instead of propagating. In debug mode the finished event is logged as formatted JSON.
 */
package com.ixdevo.apm.useraction.event.a;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.UserActionTracker;
import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.event.EventType;
import com.ixdevo.apm.useraction.event.TrackedEvent;
import com.ixdevo.apm.useraction.utils.JsonUtils;
import com.ixdevo.apm.useraction.utils.LogUtils;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

class TrackEventAssembler extends BasePreprocessor {

    private final UserActionTracker tracker;

    public TrackEventAssembler(UserActionTracker tracker) {
        super(tracker);

        this.tracker = tracker;
    }

    @Override
    public BaseEvent assemble(EventBuilder builder) {
        AppMethodBeat.i(17475);

        try {
            EventType type = builder.getType();
            JSONObject properties = JsonUtils.copy(builder.getProperties());
            // A null result becomes an empty object so that preprocess can safely dereference the
            // properties.
            if (properties == null) {
                properties = new JSONObject();
            }

            // shouldSkip returns false for every input, so with the code shown here this early
            // return is never taken.
            if (shouldSkip(builder.getEventName(), type, tracker)) {
                AppMethodBeat.o(17475);
                return null;
            }

            TrackedEvent event = new TrackedEvent();
            event.setProperties(properties);


            // Order matters. Name and time come from the builder first, so $time found by
            // preprocess overrides the time; $project sets the project.
            fillEvent(builder, event);
            finalizeEvent(event);
            applyTypeProperties(type, builder.getProperties(), event);
            preprocess(event);

            if (LogUtils.isDebug()) {
                LogUtils.log("Apm.TrackEventAssemble", "track event:\n" + JsonUtils.format(event.toJson().toString()));
            }

            AppMethodBeat.o(17475);
            return event;
        } catch (Exception e) {
            LogUtils.logError(e);
            AppMethodBeat.o(17475);
            return null;
        }
    }

    private void applyTypeProperties(EventType type, JSONObject properties, TrackedEvent event) throws JSONException {
    }

    private void fillEvent(EventBuilder builder, TrackedEvent event) {
        AppMethodBeat.i(17477);

        try {
            // A builder time of 0 is turned into the current time by BaseEvent.setTime.
            event.setTime(builder.getTime());
            event.setName(builder.getEventName());
            // getType defaults to TRACK, so getEventType is never called on null.
            event.setEventType(builder.getType().getEventType());
            event.setNonce(new SecureRandom().nextInt());
        } catch (Exception e) {
            LogUtils.logError(e);
        }

        AppMethodBeat.o(17477);
    }

    private boolean shouldSkip(String mEventName, EventType type, UserActionTracker tracker) {
        return false;
    }

    private void finalizeEvent(TrackedEvent event) {
    }

}
