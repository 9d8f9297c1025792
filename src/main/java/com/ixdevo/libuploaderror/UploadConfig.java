/*
 * Process-wide static settings: the debug flag starts true until ErrorUploader's constructor sets
 * it, and errorCode is the string "-500".
 */
package com.ixdevo.libuploaderror;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadConfig {

    public final static String errorCode;
    /**
     * 日志打印开关
     */
    public static boolean debug;

    static {
        AppMethodBeat.i(32294);
        debug = true;
        errorCode = String.valueOf(-500);
        AppMethodBeat.o(32294);
    }
}
