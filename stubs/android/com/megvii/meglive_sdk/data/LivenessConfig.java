/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the server's liveness config (1 FMP, 2 action, 3 colourful). */
package com.megvii.meglive_sdk.data;

public class LivenessConfig {
    public int livenessType = 1;
}
