/*
 * Exposes a native logging bridge through one shared instance; the static initializer creates it
 * and loads the yk-logan-bridge library, so the native methods resolve only after class
 * initialization.
 */
package com.ixdevo.android.apm.logger;

import com.tencent.matrix.trace.core.AppMethodBeat;

import kotlin.Metadata;

@Metadata
public final class Logan {
    public static final Logan instance;

    private Logan() {
    }

    public final native void initLogan(String logPath, int maxFileSize, String aesKey, String aesIv);

    public final native int open(String logFileName);

    public final native void flush();

    public final native void write(int logId, String tag, long threadId, String logMessage, long timeMillis, int debug);

    static {
        AppMethodBeat.i(51412);
        instance = new Logan();
        // Must finish before any native method is called; if the library cannot be loaded, class
        // initialization fails.
        System.loadLibrary("yk-logan-bridge");
        AppMethodBeat.o(51412);
    }
}
