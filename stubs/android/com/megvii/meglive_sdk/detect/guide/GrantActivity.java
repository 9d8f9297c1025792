/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the agreement screen before detection, run as the detect screen. */
package com.megvii.meglive_sdk.detect.guide;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public class GrantActivity extends FmpLivenessActivity {
}
