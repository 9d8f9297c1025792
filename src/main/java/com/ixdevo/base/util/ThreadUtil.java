/*
 * Reports whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package com.ixdevo.base.util;

import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ThreadUtil {

    public static boolean isMainThread() {
        AppMethodBeat.i(70433);
        boolean isMainThread = (Looper.getMainLooper() == Looper.myLooper());
        AppMethodBeat.o(70433);
        return isMainThread;
    }

}
