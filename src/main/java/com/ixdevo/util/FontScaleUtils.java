/*
 * Forces a Resources object back to font scale 1.0 so that text sized in sp ignores the system
 * font-size setting. The configuration is rewritten only when the scale differs, and null input is
 * returned unchanged.
 */
package com.ixdevo.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FontScaleUtils {

    public static Resources resetFontScale(Resources resources) {
        AppMethodBeat.i(71316);
        if (resources == null) {
            AppMethodBeat.o(71316);
            return resources;
        }
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        AppMethodBeat.o(71316);
        return resources;
    }
}
