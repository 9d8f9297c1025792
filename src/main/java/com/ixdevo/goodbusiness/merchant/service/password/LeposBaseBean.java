/*
 * Common base for these response beans. It keeps the server's error_code, error_msg and error_tip
 * next to the code and message inherited from BaseBean, and answers BaseBean's status queries from
 * them.
 */
package com.ixdevo.goodbusiness.merchant.service.password;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.model.BaseBean;

import java.io.Serializable;

public class LeposBaseBean extends BaseBean implements Serializable {
    public static final String OK = "0";
    public int error_code;
    public String error_msg;
    public String error_tip;

    public LeposBaseBean() {
        this.error_code = 0;
        this.error_msg = "";
        this.error_tip = "";
    }

    /**
     * Repeats the field defaults before overwriting them, so error_tip stays empty and only the
     * code and message come from the arguments.
     */
    public LeposBaseBean(int i, String str) {
        this.error_code = 0;
        this.error_msg = "";
        this.error_tip = "";
        this.error_code = i;
        this.error_msg = str;
    }

    @Override
    public int getCode() {
        return this.error_code;
    }

    public int getError_code() {
        return this.error_code;
    }

    public String getError_msg() {
        return this.error_msg;
    }

    public String getError_tip() {
        return this.error_tip;
    }

    @Override
    public String getMessage() {
        AppMethodBeat.i(71032);
        // Falls back to the inherited message when error_msg is null or empty, so a reply carrying
        // only a BaseBean-level message still shows it.
        String str = TextUtils.isEmpty(this.error_msg) ? this.message : this.error_msg;
        AppMethodBeat.o(71032);
        return str;
    }

    @Override
    public boolean isSucceed() {
        // Both codes must be 0; for example, error_code 0 with an inherited code of 5 is still a
        // failure.
        return this.error_code == 0 && this.code == 0;
    }

    @Override
    public boolean isTokenOut() {
        // Only this one exact error_code value counts as a token timeout; the inherited code is
        // not checked.
        return 1030108 == this.error_code;
    }

    public void setError_code(int i) {
        this.error_code = i;
    }

    public void setError_msg(String str) {
        this.error_msg = str;
    }

    public void setError_tip(String str) {
        this.error_tip = str;
    }
}
