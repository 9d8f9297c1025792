/*
 * Marker interface with no methods, passed to AuthService.authenticate as its callback.
 */
package com.ixdevo.sensetime.callback;

public interface AuthCallback {
}
