package app.ocr;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread and an unbounded queue, so every task that touches the library runs alone and
 * in submission order.
 */
public final class LibraryExecutor<T extends AbstractOcrLibrary> extends ThreadPoolExecutor {
    public T library;

    /**
     * The library class needs an accessible no-argument constructor. Reflective failures go to the
     * caller.
     */
    public LibraryExecutor(ThreadFactory threadFactory, Class<T> cls) throws IllegalAccessException, InstantiationException {
        super(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
        AppMethodBeat.i(8920);
        this.library = cls.newInstance();
        AppMethodBeat.o(8920);
    }

    /**
     * Queued instead of run directly, so it follows pending tasks on the same worker. Afterwards
     * library is null.
     */
    public void releaseLibrary() {
        AppMethodBeat.i(8922);
        execute(new Runnable() {
            {
                AppMethodBeat.i(8913);
                AppMethodBeat.o(8913);
            }

            @Override
            public void run() {
                AppMethodBeat.i(8914);
                LibraryExecutor.this.library.d();
                LibraryExecutor.this.library = null;
                AppMethodBeat.o(8914);
            }
        });
        AppMethodBeat.o(8922);
    }
}
