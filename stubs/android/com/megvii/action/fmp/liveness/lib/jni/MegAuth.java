/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the licence store. No licence is taken here: nativeSetLicence refuses every signature, so none is kept (expire time 0). */
package com.megvii.action.fmp.liveness.lib.jni;

public class MegAuth {
    private static String licencePath;

    public static void nativeSetLicencePath(String path) {
        licencePath = path;
    }

    public static String nativeGetContext(String bundle, String version) {
        return bundle + ":" + version + ":" + licencePath;
    }

    /** -1: the signature is not taken as a licence. */
    public static int nativeSetLicence(String signature) {
        return -1;
    }

    public static long nativeGetExpireTime(String identity) {
        return 0;
    }
}
