/*
 * Converts density-independent pixels to whole pixels using the screen density of the given
 * context.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Utility class for dpToPx conversion
 */

public final class DpUtil {

    /**
     * Converts dp to px
     */
    public static int dpToPx(Context context, float dp){
        AppMethodBeat.i(1112);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5.
        int px = (int) (dp * scale + 0.5f);
        AppMethodBeat.o(1112);
        return px;
    }

}
