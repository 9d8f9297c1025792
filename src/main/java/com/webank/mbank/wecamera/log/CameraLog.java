/*
 * Sends library log calls either to a pluggable LogDelegate or, when none is set, to
 * android.util.Log filtered by a static level. Each public method first builds the tag and then
 * takes one of these two paths. Only the direct Android path applies the level and reports a
 * throwable to the callback. All state is static, so setDelegate changes output for every caller.
 */
package com.webank.mbank.wecamera.log;

import android.util.Log;

public class CameraLog {

    /**
     * Called after a direct Android write; the shown code always passes true for handled.
     */
    public interface LogCallback {
        public void onLog(boolean handled, Throwable receivedException);
    }

    /**
     * Once set, receives every log call and skips level filtering; subclasses implement five
     * levels, and fatal does nothing by default.
     */
    public static abstract class LogDelegate {
        public abstract void verbose(String tag, Throwable tr, String msg, Object... args);

        public abstract void debug(String tag, Throwable tr, String msg, Object... args);

        public abstract void info(String tag, Throwable tr, String msg, Object... args);

        public abstract void warn(String tag, Throwable tr, String msg, Object... args);

        public abstract void error(String tag, Throwable tr, String msg, Object... args);

        public void fatal(String tag, Throwable tr, String msg, Object... args) {
        }

        /**
         * Maps an android.util.Log priority to its method; a value outside VERBOSE..ASSERT matches
         * no case and is dropped.
         */
        public void dispatch(int priority, String tag, Throwable tr, String msg,
                             Object... args) {
            switch (priority) {
                case Log.VERBOSE:
                    verbose(tag, tr, msg, args);
                    break;
                case Log.DEBUG:
                    debug(tag, tr, msg, args);
                    break;
                case Log.INFO:
                    info(tag, tr, msg, args);
                    break;
                case Log.WARN:
                    warn(tag, tr, msg, args);
                    break;
                case Log.ERROR:
                    error(tag, tr, msg, args);
                    break;
                case Log.ASSERT:
                    fatal(tag, tr, msg, args);
                    break;
            }
        }
    }

    /**
     * A null type gives the bare prefix; type "X" gives "WeCamera-X".
     */
    private static String buildTag(String type) {
        if (type == null) {
            return "WeCamera";
        } else {
            return "WeCamera-" + type;
        }
    }

    /**
     * A call passes when level <= its priority; for example, level 5 (WARN) lets warn and error
     * through. The static block below overwrites this initial value.
     */
    private static int level = Log.ERROR;

    private static LogCallback callback = new LogCallback() {
        @Override
        public void onLog(boolean handled, Throwable receivedException) {
            if (receivedException != null && !handled) {
                receivedException.printStackTrace();
            }
        }
    };

    private static Holder holder = new Holder();

    private static LogDelegate delegate;

    static {
        resetLevel();
    }

    /**
     * Run by the static initializer after the field initializers, so the class starts at 10.
     */
    public static void resetLevel() {
        // above every Android log priority, so nothing is logged without a delegate
        level = 10;
    }

    public static void setDelegate(LogDelegate delegate) {
        CameraLog.delegate = delegate;
    }

    public static void debug(String tag, String msg, Object... object) {
        debug(tag, null, msg, object);
    }

    /**
     * With no args, msg is passed unformatted, so a literal % needs no escaping; with args,
     * String.format applies. The callback hears only about this direct path.
     */
    public static void debug(String tag, Throwable tr, String msg, Object... object) {
        tag = buildTag(tag);
        if (delegate != null) {
            delegate.dispatch(Log.DEBUG, tag, tr, msg, object);
        } else if (level <= Log.DEBUG) {
            if (object.length > 0) {
                Log.d(tag, String.format(msg, object), tr);
            } else {
                Log.d(tag, msg, tr);
            }
            notifyCallback(true, tr);
        }
    }

    /**
     * Skips calls with no throwable, so plain messages never reach the callback.
     */
    private static void notifyCallback(boolean handled, Throwable tr) {
        if (callback != null && tr != null) {
            callback.onLog(handled, tr);
        }
    }

    public static void info(String tag, String msg, Object... object) {
        info(tag, null, msg, object);
    }

    public static void info(String tag, Throwable tr, String msg, Object... object) {
        tag = buildTag(tag);
        if (delegate != null) {
            delegate.dispatch(Log.INFO, tag, tr, msg, object);
        } else if (level <= Log.INFO) {
            if (object.length > 0) {
                Log.i(tag, String.format(msg, object), tr);
            } else {
                Log.i(tag, msg, tr);
            }
            notifyCallback(true, tr);
        }
    }

    public static void warn(String tag, String msg, Object... object) {
        warn(tag, null, msg, object);
    }

    public static void warn(String tag, Throwable tr, String msg, Object... object) {
        tag = buildTag(tag);
        if (delegate != null) {
            delegate.dispatch(Log.WARN, tag, tr, msg, object);
        } else if (level <= Log.WARN) {
            if (object.length > 0) {
                Log.w(tag, String.format(msg, object), tr);
            } else {
                Log.w(tag, msg, tr);
            }
            notifyCallback(true, tr);
        }
    }

    public static void error(String tag, String msg, Object... object) {
        error(tag, null, msg, object);
    }

    /**
     * Same flow as debug, at ERROR priority.
     */
    public static void error(String tag, Throwable tr, String msg, Object... object) {
        tag = buildTag(tag);
        if (delegate != null) {
            delegate.dispatch(Log.ERROR, tag, tr, msg, object);
        } else if (level <= Log.ERROR) {
            if (object.length > 0) {
                Log.e(tag, String.format(msg, object), tr);
            } else {
                Log.e(tag, msg, tr);
            }
            notifyCallback(true, tr);
        }
    }

    public static final class Holder {
        private Holder() {
        }
    }
}
