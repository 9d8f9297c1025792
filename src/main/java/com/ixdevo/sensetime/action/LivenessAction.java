/*
 * Base for liveness requests: isAvailable decides whether a request may start, and fillBundle
 * writes the error-handling flag and the channel, which subclasses then extend.
 */
package com.ixdevo.sensetime.action;

import android.os.Bundle;

/**
 * Base Request
 */
public abstract class LivenessAction {

    private int channel;
    boolean handleError = true;

    public abstract boolean isAvailable();

    public int getChannel() {
        return channel;
    }
    public void fillBundle(Bundle bundle) {
        bundle.putBoolean("st_handle_error", handleError);
        bundle.putInt("channel", getChannel());
    }

}
