/*
 * Sets view backgrounds across API levels, with an option to restore the padding a new background
 * would otherwise replace.
 */
package com.ixdevo.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewBackgroundUtils {
    /**
     * 设置背景时保持View Padding不受影响
     */
    public static void setBackgroundKeepPadding(View view, Drawable drawable) {
        AppMethodBeat.i(71332);
        // Captured first because setting a background can apply the drawable's own padding to the
        // view; restoring it afterwards keeps the layout unchanged.
        int[] padding = new int[]{
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom(),
        };
        setBackgroundCompat(view, drawable);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        AppMethodBeat.o(71332);
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        AppMethodBeat.i(71333);
        // setBackground exists from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        AppMethodBeat.o(71333);
    }
}
