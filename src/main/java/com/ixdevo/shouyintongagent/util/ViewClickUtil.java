package com.ixdevo.shouyintongagent.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards against double taps: a tap on the same view within 500 ms of the last accepted one is
 * refused.
 */
public class ViewClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    private ViewClickUtil() {
    }

    /** @return true when the tap is accepted */
    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        if (id == lastViewId && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastViewId = id;
        lastClickTime = now;
        return true;
    }
}
