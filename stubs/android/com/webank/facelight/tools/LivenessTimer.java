/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the time a face check may take; it counts only while the screen is in front. */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.SystemClock;

public class LivenessTimer {
    private long usedMillis;
    private long startedAt = -1;

    public LivenessTimer(long limitMillis) {
    }

    public void start(Context context) {
        usedMillis = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void resume(Context context) {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (startedAt >= 0) {
            usedMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public void stop() {
        pause();
    }
}
