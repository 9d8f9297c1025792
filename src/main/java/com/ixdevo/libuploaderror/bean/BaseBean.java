/*
 * Holds the status code and message found in a JSON reply, as Gson fills them from any of several
 * key names, and treats a code of 0 as success.
 */
package com.ixdevo.libuploaderror.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseBean implements Serializable {
    /**
     * Gson fills this from error_code or any listed alternate key. When none is present, the
     * no-arg constructor leaves it at 0, which isSuccess counts as success.
     */
    @SuppressWarnings("AlibabaAvoidFieldNameWithUnderscore")
    @SerializedName(value = "error_code", alternate = {"code","returnCode","respCode"})
    protected int error_code;
    @SuppressWarnings("AlibabaAvoidFieldNameWithUnderscore")
    @SerializedName(value = "error_msg", alternate = {"msg","message","returnDesc","respMsg"})
    protected String error_msg;

    public BaseBean() {
    }

    public BaseBean(int error_code) {
        this.error_code = error_code;
    }

    public int getCode() {
        return getError_code();
    }

    public int getError_code() {
        return this.error_code;
    }

    public String getError_msg() {
        return this.error_msg;
    }

    public String getMessage() {
        return getError_msg();
    }

    /**
     * Success means exactly 0. For example, a reply carrying code 200 counts as a failure here.
     */
    public boolean isSuccess() {
        return this.error_code == 0;
    }

    public void setCode(int code) {
        this.error_code = code;
    }
}
