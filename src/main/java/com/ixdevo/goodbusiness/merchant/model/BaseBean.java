package com.ixdevo.goodbusiness.merchant.model;

import com.ixdevo.android.module.httpfactory.callback.Result;

import java.io.Serializable;

/**
 * The server's common reply: a numeric code (0 is success here; subclasses decide otherwise) and
 * a message telling why not. getError_code/getError_msg read the same two fields.
 */
public class BaseBean implements Result, Serializable {
    public static final int SUCCESS_CODE = 0;

    protected int code;
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getError_code() {
        return code;
    }

    public void setError_code(int error_code) {
        this.code = error_code;
    }

    public String getError_msg() {
        return message;
    }

    public void setError_msg(String error_msg) {
        this.message = error_msg;
    }

    @Override
    public boolean isSucceed() {
        return getCode() == SUCCESS_CODE;
    }

    /**
     * Whether the session expired; no code means that here, subclasses name theirs.
     */
    public boolean isTokenOut() {
        return false;
    }

    @Override
    public String getErrorCode() {
        return String.valueOf(getCode());
    }

    @Override
    public String getErrorMessage() {
        return getMessage();
    }
}
