/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears camera failures.
 * The face screens name the call differently; each overrides one name, and each name hands on to the other. */
package com.webank.mbank.wecamera.error;

public interface ErrorListener {
    default void onException(CameraException e) {
        onError(e);
    }

    default void onError(CameraException e) {
        onException(e);
    }
}
