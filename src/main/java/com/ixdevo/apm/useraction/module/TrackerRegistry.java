/*
 * A process-wide singleton list. register adds a tracker unless it is null or already present by
 * equals. The copy-on-write list lets readers iterate while another thread registers.
 */
package com.ixdevo.apm.useraction.module;

import com.ixdevo.apm.useraction.UserActionTracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every UserActionTracker created in this process, in creation order.
 */
public class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();
    private final List<UserActionTracker> trackers = new CopyOnWriteArrayList<>();

    private TrackerRegistry() {
    }

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(UserActionTracker tracker) {
        if (tracker != null && !trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }
}
