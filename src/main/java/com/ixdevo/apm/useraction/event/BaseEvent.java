/*
 * Holds the shared state of one user-action event: its project, timestamp, name, type, duration
 * and three JSON property objects. Assemblers fill it in through the setters. Only subclasses can
 * assign baseProperties, because it is protected, and customProperties has no setter here.
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONObject;

public abstract class BaseEvent {

    protected JSONObject baseProperties;
    private JSONObject properties;
    private JSONObject customProperties;
    private String project;
    private long time;
    private String eventName;
    private String eventType;
    private long duration;


    /**
     * An unset time (0) reads as the current clock, so repeated calls can return different values
     * until setTime stores one.
     */
    public long getTime() {
        return time == 0 ? System.currentTimeMillis() : time;
    }

    /**
     * Non-positive input is replaced by the current time, e.g. setTime(0) or setTime(-5) stores
     * System.currentTimeMillis(), while setTime(1500) stores 1500.
     */
    public void setTime(long time) {
        this.time = time <= 0 ? System.currentTimeMillis() : time;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProperties(JSONObject properties) {
        this.properties = properties;
    }

    public String getProject() {
        return project;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEventName(String mEventName) {
        this.eventName = mEventName;
    }

    public JSONObject getCustomProperties() {
        return customProperties;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public String getEventName() {
        return eventName;
    }


    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public long getDuration() {
        return duration;
    }

    public JSONObject getBaseProperties() {
        return baseProperties;
    }

}
