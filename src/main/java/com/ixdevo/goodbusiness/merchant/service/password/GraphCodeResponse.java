/*
 * Image code response carrying two image URLs and a session string, with its own success rule
 * based on ret instead of the inherited error codes.
 */
package com.ixdevo.goodbusiness.merchant.service.password;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GraphCodeResponse extends LeposBaseBean {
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

    @Override
    public boolean isSucceed() {
        AppMethodBeat.i(71016);
        // Overrides the base rule, so error_code and code are ignored. Only ret equal to "0"
        // counts as success: a ret of "1" gives false, and a null ret also gives false because the
        // constant is the receiver.
        boolean equals = "0".equals(this.ret);
        AppMethodBeat.o(71016);
        return equals;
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
