/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the FMP detector's native side. */
package com.megvii.action.fmp.liveness.lib.jni;

public class MegFMPLiveDetector {
}
