/*
 * Overlay view that paints a white layer with a transparent circular hole framed by a blue ring,
 * dashed by default. onLayout derives the circle's centre and radius from the view size and builds
 * faceRect and expandedRect once. onDraw uses the stored centre and radius on each pass. setDashed
 * switches the ring between dashed and solid and asks for a redraw.
 */
package cn.ixdevo.liveness.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class FaceDetectRoundView extends View {

    public static final String simpleClassName = FaceDetectRoundView.class.getSimpleName();

    public final static int whiteColor = Color.parseColor("#FFFFFF");
    public final static int ringColor = Color.parseColor("#4b70cb");

    public Paint fillPaint;
    public Paint ringPaint;
    public Paint clearPaint;

    // Block/Face rect
    public Rect faceRect;
    public Rect expandedRect;

    public float radius;
    public float centerX;
    public float centerY;

    public PathEffect dashEffect = null;
    public boolean dashed       = true;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A software layer gives the view its own pixel buffer, so the CLEAR paint erases the
        // overlay and shows whatever lies beneath the view.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float dash1 = dpToPx(context, 16);
        float dash2 = dpToPx(context, 12);
        float strokeWidth = dpToPx(context, 4);
        // The dash is dash1 on and dash1 off, or dash2 off on screens under 1000 pixels high; at
        // density 2 that is 32px on with 24px off. The phase is 1.
        dashEffect = new DashPathEffect(new float[]{dash1, dm.heightPixels < 1000 ? dash2 : dash1}, 1);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(whiteColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(ringColor);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR ignores the colour and makes every covered pixel fully transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 12dp at density 2.75 gives 33 + 0.5 = 33.5, which truncates
        // to 33.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setDashed(boolean dashed){
        this.dashed=dashed;
        // postInvalidate can be called from any thread; the next onDraw picks up the new path
        // effect.
        this.postInvalidate();
    }

    public Rect getFaceRoundRect() {
        if (null != faceRect) {
            faceRect.toString();
        }
        // Null until the first layout pass.
        return faceRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // Covers the whole canvas in white before the ring and hole are drawn.
        canvas.drawPaint(fillPaint);
        ringPaint.setPathEffect(dashed ? dashEffect : null);
        // The ring is drawn before the hole, so the clear pass trims any stroke pixels that fall
        // inside the radius.
        canvas.drawCircle(centerX, centerY, radius + 5, ringPaint);
        canvas.drawCircle(centerX, centerY, radius, clearPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        float centerX = width / 2f;
        float halfHeight = height / 2f;
        // The factor is zero, so the circle sits at the vertical middle. The radius is 0.6 *
        // centerX, or 30% of the width. For a 1080x1920 view this gives centre (540, 960), radius
        // 324, and faceRect (216, 636, 864, 1284).
        float centerY = halfHeight - 0.0f * halfHeight;
        float radius  = centerX - centerX * 0.4f;
        // Both rects are built only on the first layout; later size changes move the circle but
        // leave the rects as they were.
        if (null == faceRect) {
            faceRect = new Rect((int) (centerX - radius), (int) (centerY - radius), (int) (centerX + radius), (int) (centerY + radius));
        }
        if (null == expandedRect) {
            // only the vertical extent is enlarged
            float expandedRadius = radius * 0.2f + radius;
            // In the same 1080x1920 case, expandedRadius is 388.8, giving expandedRect (216, 571,
            // 864, 1348).
            expandedRect = new Rect((int) (centerX - radius), (int) (centerY - expandedRadius), (int) (centerX + radius), (int) (centerY + expandedRadius));
        }
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius  = radius;
    }


}
