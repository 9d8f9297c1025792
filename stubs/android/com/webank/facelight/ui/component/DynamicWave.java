/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the wave that fills the face frame while the check uploads; it rises from the initial to the end height. */
package com.webank.facelight.ui.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DynamicWave extends View {
    public interface WaveCallback {
        void onEnd();
    }

    /** the callback of {@link #finish}, as the reading screen names it */
    public interface OnFinishListener extends WaveCallback {
        void onFinish();

        default void onEnd() {
            onFinish();
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float initHeight;
    private float endHeight;
    private float level;
    private ValueAnimator animator;

    public DynamicWave(Context context) {
        super(context);
        paint.setColor(Color.argb(0x66, 0x40, 0x9e, 0xff));
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x66, 0x40, 0x9e, 0xff));
    }

    public void setInitHeight(float initHeight) {
        this.initHeight = initHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    /** rises to the given part of the way (0..1) over the duration */
    public void start(int duration, float toLevel) {
        animateTo(duration, toLevel, null);
    }

    /** rises to the top over the duration, then calls back */
    public void start(int duration, WaveCallback callback) {
        animateTo(duration, 1f, callback);
    }

    /** start under the reading screen's name: rises to the top over the duration, then calls back */
    public void finish(int duration, OnFinishListener listener) {
        start(duration, listener);
    }

    private void animateTo(int duration, float toLevel, final WaveCallback callback) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(level, toLevel);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                level = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getHeight() - initHeight - endHeight * level;
        canvas.drawRect(0, top, getWidth(), getHeight() - initHeight, paint);
    }
}
