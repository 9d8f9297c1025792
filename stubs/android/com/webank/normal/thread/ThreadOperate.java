/* Stand-in for WeBank's SDK base library (com.webank.normal, vendor AAR, not served): runs work on the main thread. */
package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadOperate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
