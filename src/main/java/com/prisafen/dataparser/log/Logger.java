/*
 * Sends Android info and error logs under the tag dataparser, each message prefixed with a label
 * for the main thread or a worker thread. enabled starts false, so both methods log nothing until
 * it becomes true.
 */
package com.prisafen.dataparser.log;

import android.os.Looper;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class Logger {

    private static boolean enabled;

    private static String tag = "dataparser";

    /**
     * Returns a prefix telling whether the caller runs on the main thread or a worker thread.
     */
    public static String getThreadPrefix() {
        AppMethodBeat.i(10828);
        String str;
        // Threads without a Looper get null from myLooper and so count as workers.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            str = "主线程-";
        } else {
            str = "子线程-";
        }
        AppMethodBeat.o(10828);
        return str;
    }

    public static void info(String msg) {
        AppMethodBeat.i(10824);
        if (enabled) {
            Log.i(tag, getThreadPrefix() + msg);
        }
        AppMethodBeat.o(10824);
    }

    public static void error(String msg) {
        AppMethodBeat.i(10826);
        if (enabled) {
            Log.e(tag, getThreadPrefix() + msg);
        }
        AppMethodBeat.o(10826);
    }
}
