/*
 * Holds the listener list, which is created on the first addListener call unless a subclass
 * assigned it earlier.
 */
package com.ixdevo.android.login.core.lifecycle;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    protected List<LifecycleListener> listeners;

    /**
     * There is no duplicate check, so a listener added twice is notified twice.
     */
    public void addListener(LifecycleListener listener) {
        AppMethodBeat.i(8029);
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        AppMethodBeat.o(8029);
    }
}
