/*
 * Common envelope of a server reply, holding a code and a message. The text may arrive as either
 * message or msg, and each getter first copies the other field into its own when the other is
 * non-empty, so getMessage prefers msg and getMsg prefers message.
 */
package com.ixdevo.sensetime.info;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 基本通讯返回
 */
public class BaseResponse {

    /**
     * 返回码，200 或 0 表示成功
     */
    private String code = "0";
    private String message;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        AppMethodBeat.i(39262);
        if (!TextUtils.isEmpty(msg)) {
            message = msg;
        }
        String s = message;
        AppMethodBeat.o(39262);
        return s;
    }

    public String getMsg() {
        AppMethodBeat.i(39261);
        if (!TextUtils.isEmpty(message)) {
            msg = message;
        }
        String s = msg;
        AppMethodBeat.o(39261);
        return s;
    }

    public boolean isSucceed() {
        AppMethodBeat.i(39263);
        // An object whose code was never set keeps the default "0" and so counts as succeeded.
        boolean z = "200".equals(code) || "0".equals(code);
        AppMethodBeat.o(39263);
        return z;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
