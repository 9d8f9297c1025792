/*
 * Static front for logging: each method forwards to the single LogHandler held in handler and does
 * nothing while handler is null. Callers such as BaseObserver can therefore log without checking
 * for a handler.
 */
package com.ixdevo.base.util;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 日志统一处理器
 */
public class LogHelper {

    private static LogHandler handler;

    public static void init(Context context) {
        AppMethodBeat.i(70426);
        if (null != handler) {
            handler.init(context);
        }
        AppMethodBeat.o(70426);
    }

    public static void logException(Context context, Throwable e) {
        AppMethodBeat.i(70430);
        if (null != handler) {
            handler.logException(context, e);
        }
        AppMethodBeat.o(70430);
    }

    public static void logInfo(String info) {
        AppMethodBeat.i(70422);
        if (null != handler) {
            handler.logInfo(info);
        }
        AppMethodBeat.o(70422);
    }

    public static void onExit(Context context) {
        AppMethodBeat.i(70428);
        if (null != handler) {
            handler.onExit(context);
        }
        AppMethodBeat.o(70428);
    }

    public static void logError(String info) {
        AppMethodBeat.i(70424);
        if (null != handler) {
            handler.logError(info);
        }
        AppMethodBeat.o(70424);
    }

    /**
     * Operations an implementation supplies; logException receives both the Context and the
     * Throwable passed to LogHelper.
     */
    public interface LogHandler {

        void init(Context context);

        void logException(Context context, Throwable e);

        void logInfo(String info);

        void onExit(Context context);

        void logError(String info);

    }
}
