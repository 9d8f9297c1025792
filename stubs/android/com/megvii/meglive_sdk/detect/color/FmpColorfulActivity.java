/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the colourful detect screen, run as the detect screen. */
package com.megvii.meglive_sdk.detect.color;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public class FmpColorfulActivity extends FmpLivenessActivity {
}
