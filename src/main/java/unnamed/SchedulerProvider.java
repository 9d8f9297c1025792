/*
 * A lazily created singleton whose getters return RxJava's io scheduler and Android's main-thread
 * scheduler. FaceCheckRepository uses them to run requests off the main thread and deliver results
 * on it.
 */
package unnamed;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state and only hands out the schedulers from Schedulers.io() and AndroidSchedulers.mainThread().
 */
public class SchedulerProvider {
    public volatile static SchedulerProvider INSTANCE;

    /**
     * The whole method is synchronized, so at most one instance is ever created.
     */
    public static synchronized SchedulerProvider getInstance() {
        AppMethodBeat.i(9614);
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        SchedulerProvider instance = INSTANCE;
        AppMethodBeat.o(9614);
        return instance;
    }

    public Scheduler getIoScheduler() {
        AppMethodBeat.i(9617);
        Scheduler scheduler = Schedulers.io();
        AppMethodBeat.o(9617);
        return scheduler;
    }

    public Scheduler getMainScheduler() {
        AppMethodBeat.i(9619);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        AppMethodBeat.o(9619);
        return scheduler;
    }
}
