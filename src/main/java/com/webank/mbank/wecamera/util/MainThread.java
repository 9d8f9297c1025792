/*
 * Queues runnables onto the Android main looper from any thread, ignoring null.
 */
package com.webank.mbank.wecamera.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }
}
