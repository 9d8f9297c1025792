/*
 * Carries a server reply of an integer error code, a message and a boolean data flag, and reports
 * it through the Result interface. Both isSucceed and isSuccess test error_code against
 * SUCCESS_FLAG, so they always agree. Because an int field starts at 0, a bean whose code was
 * never set also counts as a success.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.module.httpfactory.callback.Result;

import java.io.Serializable;

public class AdConfigBean implements Result, Serializable {
    public final static int SUCCESS_FLAG = 0;

    private int error_code;
    private String error_msg;

    private boolean data;

    /**
     * Result takes the code as text, e.g. 0 becomes "0".
     */
    @Override
    public String getErrorCode() {
        AppMethodBeat.i(12840);
        String str = error_code + "";
        AppMethodBeat.o(12840);
        return str;
    }

    @Override
    public String getErrorMessage() {
        return error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public boolean isData() {
        return data;
    }

    /**
     * Fixed at false: this bean never reports an expired session, whatever its code.
     */
    public boolean isSessionExpired() {
        return false;
    }

    @Override
    public boolean isSucceed() {
        return error_code == SUCCESS_FLAG;
    }

    public boolean isSuccess() {
        return error_code == SUCCESS_FLAG;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
