/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): a count-down whose ticks stop for good once cancelled. */
package com.webank.facelight.tools;

import android.os.CountDownTimer;

public abstract class SafeCountDown {
    private final CountDownTimer timer;
    private boolean cancelled;

    public SafeCountDown(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!cancelled) {
                    SafeCountDown.this.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (!cancelled) {
                    SafeCountDown.this.onFinish();
                }
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public SafeCountDown start() {
        cancelled = false;
        timer.start();
        return this;
    }

    public void cancel() {
        cancelled = true;
        timer.cancel();
    }
}
