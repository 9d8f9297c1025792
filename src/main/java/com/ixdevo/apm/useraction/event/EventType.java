package com.ixdevo.apm.useraction.event;

/**
 * Kind of a tracked event; getEventType gives the name written into the event.
 */
public enum EventType {
    TRACK("track"),
    ITEM_SET("item_set"),
    ITEM_DELETE("item_delete");

    private final String eventType;

    EventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
