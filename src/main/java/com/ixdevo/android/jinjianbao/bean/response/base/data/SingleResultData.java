/*
 * Result payload pairing a message string with an integer result type; ActionBean uses it as its
 * data. Both fields pass through plain getters and setters, and resType reads 0 when never set.
 */
package com.ixdevo.android.jinjianbao.bean.response.base.data;

public class SingleResultData {
    private String resMsg;

    private int resType;

    public String getResMsg() {
        return resMsg;
    }

    public int getResType() {
        return resType;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }
}
