/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the mask over the preview with the round frame the face goes into. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class HeadBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.WHITE;
    private int strokeColor = Color.WHITE;
    private int backgroundColor = Color.WHITE;
    private RectF faceRect;
    private boolean debugInfo;

    public HeadBorderView(Context context) {
        super(context);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** the frame: a circle of 3/4 the screen width, centred, its top at a fifth of the screen height */
    public static Rect computeBorderRect(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int size = metrics.widthPixels * 3 / 4;
        int left = (metrics.widthPixels - size) / 2;
        int top = metrics.heightPixels / 5;
        return new Rect(left, top, left + size, top + size);
    }

    /** computeBorderRect under the reading screen's name */
    public static Rect getBorderRect(Context context) {
        return computeBorderRect(context);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setBorderStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    /** setBorderStrokeColor under the reading screen's name */
    public void setMaskColor(int color) {
        setBorderStrokeColor(color);
    }

    public void setBorderBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    /** setBorderBackgroundColor under the reading screen's name */
    public void setBackgroundMaskColor(int color) {
        setBorderBackgroundColor(color);
    }

    /** the face the detector found, drawn when debug info is on */
    public void setBorderRect(RectF rect) {
        faceRect = rect;
        invalidate();
    }

    /** setBorderRect under the reading screen's name */
    public void drawFaceRect(RectF rect) {
        setBorderRect(rect);
    }

    public void setDebugInfo(boolean debugInfo) {
        this.debugInfo = debugInfo;
    }

    /** setDebugInfo under the reading screen's name */
    public void setShowInfo(boolean showInfo) {
        setDebugInfo(showInfo);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect border = computeBorderRect(getContext());
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addCircle(border.exactCenterX(), border.exactCenterY(), border.width() / 2f, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawPath(mask, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(borderColor == 0 ? strokeColor : borderColor);
        canvas.drawCircle(border.exactCenterX(), border.exactCenterY(), border.width() / 2f, paint);
        if (debugInfo && faceRect != null) {
            paint.setStrokeWidth(2);
            canvas.drawRect(faceRect, paint);
        }
    }
}
