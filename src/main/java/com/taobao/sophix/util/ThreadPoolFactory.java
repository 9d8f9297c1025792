/*
 * Lazily creates two shared ScheduledThreadPoolExecutors and hands work to them. execute runs a
 * task at once on the four-thread pool, and schedule runs it after a delay in milliseconds on the
 * single-thread pool. Each pool is built on first use with double-checked locking on the class
 * object and stored in a volatile field. Core threads time out after 10 seconds idle, so both
 * pools shrink to zero threads when unused and start new ones on demand. Exceptions thrown while
 * submitting are logged and swallowed.
 */
package com.taobao.sophix.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolFactory {

    private static volatile ScheduledThreadPoolExecutor singleExecutor;
    private static volatile ScheduledThreadPoolExecutor reportExecutor;
    /**
     * Shared by both thread factories, so numbers are unique across pools; for example, the first
     * thread may be Sophix-Load0 and the next Sophix-Report1.
     */
    private static final AtomicInteger threadCounter;

    static {
        AppMethodBeat.i(11506);
        threadCounter = new AtomicInteger();
        AppMethodBeat.o(11506);
    }

    public static void execute(Runnable r) {
        AppMethodBeat.i(11493);
        try {
            getReportExecutor().execute(r);
        } catch (Throwable e) {
            Logger.debug("ThreadPoolFactory", "executeSingle", e);
        }
        AppMethodBeat.o(11493);
    }

    public static void schedule(Runnable r, long delay) {
        AppMethodBeat.i(11495);
        try {
            getSingleExecutor().schedule(r, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            Logger.debug("ThreadPoolFactory", "executeSingle", e);
        }
        AppMethodBeat.o(11495);
    }

    private static ScheduledThreadPoolExecutor getSingleExecutor() {
        AppMethodBeat.i(11497);
        // The unlocked check skips locking once the pool exists. The second check inside the lock
        // stops two racing callers from each creating a pool.
        if (singleExecutor == null) {
            synchronized (ThreadPoolFactory.class) {
                if (singleExecutor == null) {
                    // This executor never grows past its single core thread, so scheduled tasks
                    // run one at a time.
                    singleExecutor = new ScheduledThreadPoolExecutor(1, new
                            NamedThreadFactory("Sophix-Load"));
                    singleExecutor.setKeepAliveTime(10, TimeUnit.SECONDS);
                    singleExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        // Reading the volatile field once into a local returns the same instance that was checked.
        ScheduledThreadPoolExecutor executor = singleExecutor;
        AppMethodBeat.o(11497);
        return executor;
    }

    private static ScheduledThreadPoolExecutor getReportExecutor() {
        AppMethodBeat.i(11501);
        if (reportExecutor == null) {
            synchronized (ThreadPoolFactory.class) {
                if (reportExecutor == null) {
                    // Four core threads let up to four tasks run at once. The executor's queue is
                    // unbounded, so further tasks wait instead of being rejected.
                    reportExecutor = new ScheduledThreadPoolExecutor(4, new
                            NamedThreadFactory("Sophix-Report"));
                    reportExecutor.setKeepAliveTime(10, TimeUnit.SECONDS);
                    reportExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        ScheduledThreadPoolExecutor executor = reportExecutor;
        AppMethodBeat.o(11501);
        return executor;
    }

    static class NamedThreadFactory implements ThreadFactory {

        private String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            AppMethodBeat.i(11487);
            // getAndIncrement returns the previous value, so numbering starts at 0.
            int counter = threadCounter.getAndIncrement();
            Thread t = new Thread(r, namePrefix + counter);
            // Setting the priority explicitly keeps new threads from inheriting the creating
            // thread's priority.
            t.setPriority(Thread.NORM_PRIORITY);
            AppMethodBeat.o(11487);
            return t;
        }

    }

}
