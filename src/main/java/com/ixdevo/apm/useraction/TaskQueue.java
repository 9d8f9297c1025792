/*
 * getInstance builds the single instance on first use, with double-checked locking on the volatile
 * field, so concurrent first callers share one executor.
 */
package com.ixdevo.apm.useraction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs the posted tasks one at a time, in posting order.
 */
public class TaskQueue {
    private static volatile TaskQueue instance;
    private final ExecutorService executor;

    private TaskQueue() {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "YK-Apm-UserAction");
            // A daemon thread does not keep the JVM from exiting, so tasks still queued then may
            // never run.
            thread.setDaemon(true);
            return thread;
        });
    }

    public static TaskQueue getInstance() {
        if (instance == null) {
            synchronized (TaskQueue.class) {
                if (instance == null) {
                    instance = new TaskQueue();
                }
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
