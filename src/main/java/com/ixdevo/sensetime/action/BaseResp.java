/*
 * Common base for every recognition response, holding a status code and a message that subclasses
 * inherit.
 */
package com.ixdevo.sensetime.action;

import java.io.Serializable;

public abstract class BaseResp implements Serializable {

    /**
     * 错误码 0表示成功
     */
    private int mCode;
    /**
     * 错误消息
     */
    private String mMsg;

    /**
     * @return code
     */
    public int getCode() {
        return mCode;
    }

    /**
     * @return msg
     */
    public String getMsg() {
        return mMsg;
    }

    /**
     * Only code 0 counts as success; as mCode starts at 0, a response whose code was never set
     * reports success.
     */
    public boolean isSuccessful() {
        return mCode == 0;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}
