/*
 * Takes over an ImageView's touches and passes each event to a scale detector and a gesture
 * detector. Both edit one shared Matrix and then write it back to the view. The scale field holds
 * the total zoom, so each gesture can post only the relative factor needed to reach its target.
 * Coming back to 1× resets the matrix, which also drops any pan offset. A long press is forwarded
 * to the listener set through setOnLongClickListener.
 */
package com.ixdevo.android.jinjianbao.widget.image;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给 ImageView 加上双指缩放、拖动和长按：缩放范围 1～4 倍，双击在 1 倍和 2 倍之间切换。
 */
public class ImageAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The total zoom, kept within 1 to 4. It is the base from which every later relative factor is
     * computed.
     */
    private float scale = 1f;
    private View.OnLongClickListener longClickListener;

    public ImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target is clamped before the factor is derived. With scale 3.5 and a
                // detector factor of 1.5, the result 5.25 is clamped to 4, so the matrix is scaled
                // by 4 / 3.5 ≈ 1.14.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // A clamped target equals MIN_SCALE exactly, so this float comparison matches. The
                // reset removes the translation left by focus points and pans.
                if (scale == MIN_SCALE) {
                    matrix.reset();
                }
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning works only while zoomed. At 1× drags are consumed but do nothing.
                if (scale > MIN_SCALE) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1× goes back to 1×, and 1× goes to 2×. Scaling is centred on the
                // tapped point.
                float target = scale > MIN_SCALE ? MIN_SCALE : 2f;
                matrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                scale = target;
                if (scale == MIN_SCALE) {
                    matrix.reset();
                }
                apply();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(ImageAttacher.this.imageView);
                }
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    private void apply() {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both detectors see every event, so pinches and taps, drags and long presses are all
        // tracked from the same stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true consumes every event, so the ImageView's own touch handling, including
        // click listeners, never receives them.
        return true;
    }
}
