/*
 * getExecutor creates a single-thread executor on its first call, using double-checked locking on
 * the volatile field. Later calls return that same instance. Its daemon thread "YK-Apm-Track" is
 * separate from TaskQueue's "YK-Apm-UserAction" thread.
 */
package com.ixdevo.apm.useraction.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread that dispatches tracking calls off the caller's thread.
 */
public class ApmThreadUtils {
    private static volatile ExecutorService executor;

    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (ApmThreadUtils.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "YK-Apm-Track");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
        return executor;
    }
}
