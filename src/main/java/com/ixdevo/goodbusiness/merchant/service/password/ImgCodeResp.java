/*
 * Holds the same four fields as GraphCodeResponse but does not override isSucceed, so success
 * follows LeposBaseBean's error_code and code check, and ret is never consulted.
 */
package com.ixdevo.goodbusiness.merchant.service.password;

public class ImgCodeResp extends LeposBaseBean {
    private String middle_url;
    private String ret;
    private String sess;
    private String small_url;

    public String getMiddle_url() {
        return this.middle_url;
    }

    public String getRet() {
        return this.ret;
    }

    public String getSess() {
        return this.sess;
    }

    public String getSmall_url() {
        return this.small_url;
    }

    public void setMiddle_url(String str) {
        this.middle_url = str;
    }

    public void setRet(String str) {
        this.ret = str;
    }

    public void setSess(String str) {
        this.sess = str;
    }

    public void setSmall_url(String str) {
        this.small_url = str;
    }
}
