package app.ocr;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

/**
 * Acts as its own thread factory, so the executor's worker gets a fixed name and group, is not a
 * daemon, and has normal priority.
 */
public abstract class BaseOcrScanner<T extends AbstractOcrLibrary> implements ThreadFactory {
    public LibraryExecutor<T> executor;
    public final Map<String, Boolean> taskStates = Collections.synchronizedMap(new LinkedHashMap<String, Boolean>());
    public final ThreadGroup threadGroup;

    public BaseOcrScanner() {
        SecurityManager securityManager = System.getSecurityManager();
        this.threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
    }

    public T getLibrary() {
        return this.executor.library;
    }

    /**
     * The task is marked running before it is queued. If there is no executor, or it is shut down,
     * nothing runs and the mark stays true. If the runnable throws, the mark is never cleared.
     */
    public void runTask(final String str, final Runnable runnable) {
        this.taskStates.put(str, true);
        // Marks the task as no longer running once it has completed
        Runnable anonymousClass1 = new Runnable() {
            {
                AppMethodBeat.i(8848);
                AppMethodBeat.o(8848);
            }

            @Override
            public void run() {
                AppMethodBeat.i(8850);
                runnable.run();
                BaseOcrScanner.this.taskStates.put(str, false);
                AppMethodBeat.o(8850);
            }
        };
        LibraryExecutor libraryExecutor = this.executor;
        if (libraryExecutor != null && !libraryExecutor.isShutdown()) {
            this.executor.execute(anonymousClass1);
        }
    }

    /**
     * Unknown names report false, the same as finished tasks.
     */
    public boolean isTaskRunning(String str) {
        return Boolean.TRUE.equals(this.taskStates.get(str));
    }

    public abstract Class<T> getLibraryClass();

    /**
     * Reflection failures are swallowed and leave executor null, so runTask then does nothing.
     */
    public void createExecutor() {
        try {
            this.executor = new LibraryExecutor(this, getLibraryClass());
        } catch (InstantiationException | IllegalAccessException e) {
        }
    }

    /**
     * The release is queued before shutdown, so it runs after tasks already waiting. Shutdown
     * still lets queued work finish.
     */
    public void release() {
        this.executor.releaseLibrary();
        this.executor.shutdown();
        this.taskStates.clear();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Stack size 0 lets the VM choose. Daemon status and priority are reset because a new
        // thread inherits them from the thread that creates it.
        Thread thread = new Thread(this.threadGroup, runnable, "SenseID-Service", 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
