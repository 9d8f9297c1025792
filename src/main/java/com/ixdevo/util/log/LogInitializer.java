package com.ixdevo.util.log;

import android.content.Context;
import android.util.Log;

import com.ixdevo.util.formatter.ObjectStringifier;
import com.ixdevo.util.logger.LogSink;

/**
 * Sets up the app's log output once at start: whether entries go to logcat, the tag in front of
 * every entry, how logged objects become text, and an optional sink that receives every entry.
 * TaskRunner writes its entries through {@link #write}.
 */
public final class LogInitializer {

    private static volatile boolean logcatEnabled = true;
    private static volatile String globalTag = "";
    private static volatile ObjectStringifier stringifier;
    private static volatile LogSink sink;

    private LogInitializer() {
    }

    /**
     * @param context     the application
     * @param debug       true writes entries to logcat as well
     * @param globalTag   put in front of every entry's own tag
     * @param stringifier turns logged objects other than strings into text; null uses toString
     * @param sink        receives every entry, null for none
     */
    public static void init(Context context, boolean debug, String globalTag, ObjectStringifier stringifier, LogSink sink) {
        LogInitializer.logcatEnabled = debug;
        LogInitializer.globalTag = globalTag == null ? "" : globalTag;
        LogInitializer.stringifier = stringifier;
        LogInitializer.sink = sink;
    }

    /**
     * Writes one entry; level is a {@link Log} priority.
     */
    public static void write(int level, String tag, Object msg, Throwable tr) {
        String fullTag = globalTag.isEmpty() ? tag : globalTag + "-" + tag;
        String text = stringify(msg);
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        if (logcatEnabled) {
            Log.println(level, fullTag, text);
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.write(level, fullTag, text);
        }
    }

    private static String stringify(Object msg) {
        if (msg == null || msg instanceof String) {
            return String.valueOf(msg);
        }
        ObjectStringifier objectStringifier = stringifier;
        return objectStringifier == null ? msg.toString() : objectStringifier.stringify(msg);
    }
}
