/*
 * Gives the width in pixels from the context's resource display metrics.
 */
package com.ixdevo.shouyintongagent.video.camera.util;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
