/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the action detect screen, run as the detect screen. */
package com.megvii.meglive_sdk.detect.action;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public class ActionLivenessActivity extends FmpLivenessActivity {
}
