/* Stand-in for Tencent YouTu face-live tools (vendor AAR with native code, not served): loads the face model.
 * A device: the native model is not here, so loading fails. */
package com.tencent.youtufacelive.tools;

import android.content.Context;

public class YTUtils {
    public static boolean initModel(Context context) {
        return false;
    }

    public static boolean initModel(Context context, String modelPath) {
        return false;
    }
}
