/*
 * Converts dp to pixels by the screen density, adding 0.5 before truncation: 10.3dp at density 3
 * gives 31.
 */
package com.ixdevo.shouyintongagent.video.camera.util;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
