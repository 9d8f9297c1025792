package com.ixdevo.shouyintongagent.util;

import java.util.Locale;

/**
 * Durations as text.
 */
public class TimeFormatUtil {

    private TimeFormatUtil() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
