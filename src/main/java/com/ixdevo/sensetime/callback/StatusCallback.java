package com.ixdevo.sensetime.callback;

/**
 * Listener for plain status text: informational messages and warnings, as strings.
 */
public interface StatusCallback {
    void onMessage(String message);

    void onWarning(String warning);
}
