/*
 * Lazily creates one process-wide instance that keeps a NativeLibLoader in a private field. The
 * libraries are actually loaded through NativeLibLoader's static method, not through this
 * instance.
 */
package com.megvii.action.fmp.liveness.lib.api;

import com.megvii.action.fmp.liveness.lib.core.NativeLibLoader;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LoaderManager {
    /**
     * synchronized so that concurrent first calls produce exactly one instance.
     */
    public static synchronized LoaderManager getInstance() {
        AppMethodBeat.i(23680);
        if (instance == null) {
            instance = new LoaderManager();
        }
        LoaderManager loaderManager = instance;
        AppMethodBeat.o(23680);
        return loaderManager;
    }

    private static LoaderManager instance;

    private LoaderManager() {
        AppMethodBeat.i(23681);
        this.loader = new NativeLibLoader();
        AppMethodBeat.o(23681);
    }

    private NativeLibLoader loader;
}
