/*
 * Carries a single qrUrl string on top of BaseBean, null until set.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class QrUrlBean extends BaseBean{
    //领取二维码的url
    private String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
