/*
 * Gson maps the fee-rate response onto this holder. It keeps both fees as integers, plus a message
 * and a status code, and exposes them through read-only getters.
 */
package com.ixdevo.android.jinjianbao.core.signed.feerate;

import com.google.gson.annotations.SerializedName;

public class FeeRateInfo {
    /**
     * 支付宝费率
     */
    @SerializedName("aliFee")
    private int aliFee;

    /**
     * 微信费率
     */
    @SerializedName("wxFee")
    private int wxFee;

    /**
     * 信息
     */
    @SerializedName("message")
    private String message;

    /**
     * 0为正常 1为审核中 2为变更成功 3为被驳回
     */
    @SerializedName("status")
    private int status;

    /**
     * The presenter divides this integer by 10 before display, so 6 shows as 0.6; getWxFee follows
     * the same scale.
     */
    public int getAliFee() {
        return aliFee;
    }

    public int getWxFee() {
        return wxFee;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
