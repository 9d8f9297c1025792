/*
 * Adds a nonce to BaseEvent and serialises the whole event into one JSON object, with the name
 * under "event" and the properties nested under "properties".
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An assembled event. Its name is the event name of BaseEvent, e.g. "$AppClick".
 */
public class TrackedEvent extends BaseEvent {
    /**
     * This is 0 until setNonce is called, and is written as "_nonce".
     */
    private int nonce;

    public String getName() {
        return getEventName();
    }

    public void setName(String name) {
        setEventName(name);
    }

    public void setNonce(int nonce) {
        this.nonce = nonce;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", getEventName());
        json.put("type", getEventType());
        json.put("time", getTime());
        json.put("project", getProject());
        json.put("_nonce", nonce);
        json.put("properties", getProperties());
        return json;
    }
}
