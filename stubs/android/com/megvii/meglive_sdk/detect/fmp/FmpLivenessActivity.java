/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the detect screen. No camera here: the outcome is nextPass (the
 * person in front of it); a pass ends the detection with the result package, back with USER_CANCEL.
 */
package com.megvii.meglive_sdk.detect.fmp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.megvii.action.fmp.liveness.lib.jni.MegDelta;
import com.megvii.meglive_sdk.core.LivenessSdk;
import com.megvii.meglive_sdk.util.ErrorCode;

public class FmpLivenessActivity extends Activity {
    /** The outcome of the next detection. */
    public static boolean nextPass = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        final int type = getIntent().getIntExtra("liveness_type", 1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finish();
                if (nextPass) {
                    String delta = MegDelta.encodeJsonStr("{\"liveness_type\":" + type + ",\"result\":\"pass\"}");
                    LivenessSdk.getInstance().finishDetect(ErrorCode.LIVENESS_FINISH, delta, null);
                } else {
                    LivenessSdk.getInstance().finishDetect(ErrorCode.AUTHENTICATION_FAIL, null, null);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        LivenessSdk.getInstance().finishDetect(ErrorCode.USER_CANCEL, null, null);
    }
}
