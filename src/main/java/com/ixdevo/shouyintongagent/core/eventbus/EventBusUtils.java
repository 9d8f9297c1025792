/*
 * Thin wrappers around the default greenrobot EventBus that make register and unregister safe to
 * repeat.
 */
package com.ixdevo.shouyintongagent.core.eventbus;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object ob) {
        AppMethodBeat.i(859);
        // EventBus throws when an object is registered twice, so this check turns repeat calls
        // into no-ops.
        if (!EventBus.getDefault().isRegistered(ob)) {
            EventBus.getDefault().register(ob);
        }
        AppMethodBeat.o(859);
    }

    public static void unregister(Object ob) {
        AppMethodBeat.i(860);
        if (EventBus.getDefault().isRegistered(ob)) {
            EventBus.getDefault().unregister(ob);
        }
        AppMethodBeat.o(860);
    }

    public static void post(Object ob) {
        AppMethodBeat.i(862);
        EventBus.getDefault().post(ob);
        AppMethodBeat.o(862);
    }

    /**
     * A sticky event stays cached by its type and is also delivered to subscribers that register
     * later.
     */
    public static void postSticky(Object ob) {
        EventBus.getDefault().postSticky(ob);
    }
}
