/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the flash detector's native side; start and stop mark the handle running. */
package com.megvii.action.fmp.liveness.lib.jni;

import java.util.HashSet;
import java.util.Set;

public class MegFlashLiveDetector {
    private final Set<Long> running = new HashSet<>();

    public void nativeStartFlashLiveDetect(long handle) {
        running.add(handle);
    }

    public void nativeStopFlashLiveDetect(long handle) {
        running.remove(handle);
    }
}
