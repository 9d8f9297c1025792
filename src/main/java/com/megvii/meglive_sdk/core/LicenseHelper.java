/*
 * Static wrappers over MegAuth native calls that build a license context for a certificate file,
 * install a signed license and read a license expiry time. Each method calls
 * LoaderManager.getInstance() before its native call and brackets the work with AppMethodBeat
 * enter and exit markers.
 */
package com.megvii.meglive_sdk.core;

import com.megvii.action.fmp.liveness.lib.api.LoaderManager;
import com.megvii.action.fmp.liveness.lib.jni.MegAuth;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LicenseHelper {

    public static String getContext(String bundle, String path, String certFile) {
        AppMethodBeat.i(24866);
        // The return value is ignored; the call runs only for its side effect, and each method
        // here makes it before touching MegAuth.
        LoaderManager.getInstance();
        // The certificate path is handed to native code first, and only then is the context
        // requested for the bundle and path.
        MegAuth.nativeSetLicencePath(certFile);
        String context = MegAuth.nativeGetContext(bundle, path);
        AppMethodBeat.o(24866);
        return context;
    }

    public static int setLicence(String signature) {
        AppMethodBeat.i(24867);
        LoaderManager.getInstance();
        int result = MegAuth.nativeSetLicence(signature);
        AppMethodBeat.o(24867);
        return result;
    }

    public static long getExpireTime(String identity) {
        AppMethodBeat.i(24869);
        LoaderManager.getInstance();
        long nativeGetExpireTime = MegAuth.nativeGetExpireTime(identity);
        AppMethodBeat.o(24869);
        return nativeGetExpireTime;
    }
}
