/*
 * Static wrapper around MegDelta's native calls that encodes a JSON object to a string or decodes
 * a string with a byte array. The static initializer loads both native libraries before either
 * method runs.
 */
package com.megvii.action.fmp.liveness.lib.api;

import com.megvii.action.fmp.liveness.lib.jni.MegDelta;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public final class DeltaCodec {
    public static String encodeJson(JSONObject jsonObject) {
        AppMethodBeat.i(23683);
        // If the native encode throws, the caller gets this empty string instead of an exception.
        String s = "";
        try {
            s = MegDelta.encodeJsonStr(jsonObject.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(23683);
        return s;
    }

    public static byte[] decodeJson(String str, byte[] bArr) {
        AppMethodBeat.i(23685);
        // Unlike encodeJson, any Throwable from the native decode reaches the caller.
        byte[] decodeJsonStr = MegDelta.decodeJsonStr(str, bArr);
        AppMethodBeat.o(23685);
        return decodeJsonStr;
    }

    static {
        AppMethodBeat.i(23687);
        // If either load fails, class initialization fails, so the first use of DeltaCodec throws
        // and the class stays unusable afterwards.
        System.loadLibrary("megface");
        System.loadLibrary("MegActionFmpJni");
        AppMethodBeat.o(23687);
    }
}
