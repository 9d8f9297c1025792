/*
 * Implements EventProcessor but declares nothing beyond a constructor that ignores the tracker
 * argument.
 */
package com.ixdevo.apm.useraction.event.a;

import com.ixdevo.apm.useraction.UserActionTracker;
import com.ixdevo.apm.useraction.f.EventProcessor;

public class DefaultEventProcessor implements EventProcessor {

    public DefaultEventProcessor(UserActionTracker tracker) {
    }

}
