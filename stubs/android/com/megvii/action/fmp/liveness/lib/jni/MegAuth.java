/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the licence store. A licence is a signature line "expireMillis:..." set by the server's reply. */
package com.megvii.action.fmp.liveness.lib.jni;

public class MegAuth {
    private static String licencePath;
    private static long expireTime;

    public static void nativeSetLicencePath(String path) {
        licencePath = path;
    }

    public static String nativeGetContext(String bundle, String version) {
        return bundle + ":" + version + ":" + licencePath;
    }

    /** 0 when the licence is taken, -1 when it is not a licence. */
    public static int nativeSetLicence(String signature) {
        try {
            expireTime = Long.parseLong(signature.split(":", 2)[0]);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static long nativeGetExpireTime(String identity) {
        return expireTime;
    }
}
