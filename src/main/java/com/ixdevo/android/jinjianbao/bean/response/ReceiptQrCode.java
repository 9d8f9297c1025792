/*
 * Serializable record of one QR code: an sn, an int type and a raw bind-time string, read and
 * written through plain accessors with no checks.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.io.Serializable;

/**
 * @Description 电子发票二维码
 */

public class ReceiptQrCode implements Serializable {

    private String bindTime;
    private int qrCodeType;
    private String sn;

    public String getBindTime() {
        return bindTime;
    }

    public int getQrCodeType() {
        return qrCodeType;
    }

    public String getSn() {
        return sn;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
