/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hands camera failures to the registered listeners. */
package com.webank.mbank.wecamera.error;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ErrorHandler {
    private static final List<ErrorListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(ErrorListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void handle(CameraException e) {
        for (ErrorListener listener : listeners) {
            listener.onException(e);
        }
    }
}
