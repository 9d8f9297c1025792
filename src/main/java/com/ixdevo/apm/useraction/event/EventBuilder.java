/*
 * A chainable holder for the inputs of one event (type, name and properties), which an
 * EventAssembler reads to build a BaseEvent. project and time have getters but no setters, so
 * project stays null and time stays 0 unless a subclass assigns the protected time field.
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONObject;

public class EventBuilder {

    private String project;
    protected long time;
    protected EventType type;
    protected JSONObject properties;
    protected String eventName;

    /**
     * A null type falls back to TRACK, so assemblers that read the type never see null.
     */
    public EventType getType() {
        return type == null ? EventType.TRACK : type;
    }

    public EventBuilder setType(EventType type) {
        this.type = type;
        return this;
    }

    public EventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventBuilder setProperties(JSONObject properties) {
        this.properties = properties;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public String getProject() {
        return project;
    }

    public long getTime() {
        return time;
    }

}
