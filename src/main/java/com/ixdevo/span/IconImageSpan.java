/*
 * Wraps a drawable loaded from a resource, sized to its intrinsic dimensions, in an ImageSpan
 * whose draw centres it vertically on the text line instead of following the span's own alignment.
 */
package com.ixdevo.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * An icon inside text, centred on the text line.
 */
public class IconImageSpan extends ImageSpan {

    public IconImageSpan(Context context, int drawableRes) {
        super(boundsOf(ContextCompat.getDrawable(context, drawableRes)));
    }

    /**
     * Bounds are set to the intrinsic size before the span uses the drawable, since both measuring
     * and the centring below read getBounds.
     */
    private static Drawable boundsOf(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of the glyph box minus half the icon height; e.g. baseline 100, ascent -40,
        // descent 10 give midpoint 85, so a 30 px icon starts at 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from shifting whatever the canvas draws next.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
