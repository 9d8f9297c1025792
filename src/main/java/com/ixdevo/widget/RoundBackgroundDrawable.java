/*
 * GradientDrawable with optional stateful fill and border colours, per-corner or uniform radii,
 * and an auto-radius mode that turns the shorter side into a full semicircle. fromAttributes reads
 * the YkRoundButton styled attributes and configures an instance. On API 21 and above, colour
 * lists go straight to GradientDrawable. Below that, they are kept in fields, resolved for the
 * current state when set, and resolved again in onStateChange whenever the state changes.
 */
package com.ixdevo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public class RoundBackgroundDrawable extends GradientDrawable {
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    /**
     * True by default, so a drawable built with the plain constructor becomes pill-shaped once it
     * gets bounds.
     */
    private boolean autoRadius = true;
    /**
     * Kept only on the pre-21 path, where onStateChange needs it to redraw the stroke in a new
     * colour.
     */
    private int strokeWidth = 0;

    /**
     * 从属性集合中创建一个Drawable
     *
     * @return RoundBackgroundDrawable对象
     */
    public static RoundBackgroundDrawable fromAttributes(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(71393);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YkRoundButton, defStyle, 0);
        ColorStateList solidColor = typedArray.getColorStateList(R.styleable.YkRoundButton_yk_backgroundColor);
        ColorStateList strokeColor = typedArray.getColorStateList(R.styleable.YkRoundButton_yk_borderColor);
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_borderWidth, 0);
        boolean autoRadius = typedArray.getBoolean(R.styleable.YkRoundButton_yk_isRadiusAdjustBounds, false);
        int radius = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_radius, 0);
        int radiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_radiusTopLeft, 0);
        int radiusTopRight = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_radiusTopRight, 0);
        int radiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_radiusBottomLeft, 0);
        int radiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.YkRoundButton_yk_radiusBottomRight, 0);
        // Recycled once every value has been read; the TypedArray is not used afterwards.
        typedArray.recycle();
        RoundBackgroundDrawable drawable = new RoundBackgroundDrawable();
        drawable.setSolidColorCompat(solidColor);
        drawable.setStrokeCompat(strokeWidth, strokeColor);
        // Any non-zero corner attribute takes precedence over yk_radius and turns auto radius off;
        // corners left unset stay square.
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            // GradientDrawable reads x/y pairs clockwise from top-left, so a top-left radius of 8
            // alone gives {8,8,0,0,0,0,0,0}.
            float[] radii = new float[8];
            radii[0] = radii[1] = radiusTopLeft;
            radii[2] = radii[3] = radiusTopRight;
            radii[4] = radii[5] = radiusBottomRight;
            radii[6] = radii[7] = radiusBottomLeft;
            drawable.setCornerRadii(radii);
            autoRadius = false;
        } else {
            drawable.setCornerRadius(radius);
            // An explicit uniform radius also overrides yk_isRadiusAdjustBounds; with a radius of
            // 0, that attribute decides.
            if (radius > 0) {
                autoRadius = false;
            }
        }
        drawable.setAutoRadius(autoRadius);
        AppMethodBeat.o(71393);
        return drawable;
    }

    public RoundBackgroundDrawable() {
    }

    private boolean isApi21OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @SuppressLint("NewApi")
    public void setStrokeCompat(int width, ColorStateList strokeColor) {
        AppMethodBeat.i(71379);
        if (isApi21OrAbove()) {
            super.setStroke(width, strokeColor);
        } else {
            this.strokeWidth = width;
            this.strokeColor = strokeColor;
            // Resolves the list for the current state now; later state changes go through
            // onStateChange.
            setStroke(width, strokeColor != null ? strokeColor.getColorForState(getState(), 0) : Color.TRANSPARENT);
        }
        AppMethodBeat.o(71379);
    }

    @SuppressLint("NewApi")
    public void setSolidColorCompat(ColorStateList solidColor) {
        AppMethodBeat.i(71377);
        if (isApi21OrAbove()) {
            super.setColor(solidColor);
        } else {
            this.solidColor = solidColor;
            setColor(solidColor != null ? solidColor.getColorForState(getState(), 0) : Color.TRANSPARENT);
        }
        AppMethodBeat.o(71377);
    }

    public void setAutoRadius(boolean b) {
        autoRadius = b;
    }

    @Override
    public boolean isStateful() {
        AppMethodBeat.i(71387);
        boolean stateful = false;
        // The stored lists make this drawable stateful only on the pre-21 path, since they stay
        // null when API 21+ handles the colours.
        if ((solidColor != null && solidColor.isStateful()) ||
                (strokeColor != null && strokeColor.isStateful())
                || super.isStateful()) {
            stateful = true;
        }
        AppMethodBeat.o(71387);
        return stateful;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(71389);
        super.onBoundsChange(bounds);
        if (autoRadius) {
            // Half the shorter side in integer pixels: bounds of 200x60 give radius 30, and a
            // height of 61 also gives 30.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
        AppMethodBeat.o(71389);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        AppMethodBeat.i(71384);
        // Returning true asks the owner to redraw after the colours were swapped for the new
        // state.
        boolean result = super.onStateChange(stateSet);
        if (solidColor != null) {
            int color = solidColor.getColorForState(stateSet, 0);
            setColor(color);
            result = true;
        }
        if (strokeColor != null) {
            int color = strokeColor.getColorForState(stateSet, 0);
            setStroke(strokeWidth, color);
            result = true;
        }
        AppMethodBeat.o(71384);
        return result;
    }
}
