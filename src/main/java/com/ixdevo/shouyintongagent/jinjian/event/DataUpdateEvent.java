package com.ixdevo.shouyintongagent.jinjian.event;

/**
 * EventBus event: data shown on screen changed on the server, so lists and counts reload.
 */
public final class DataUpdateEvent {
}
