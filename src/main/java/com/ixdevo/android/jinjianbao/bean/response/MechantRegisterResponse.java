/*
 * Extends the shared reply base with one field, merchantId, which getMerchantId returns. It is
 * null when the reply leaves it out.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * 商户注册结果：新商户号
 */
public class MechantRegisterResponse extends BaseBean {
    private String merchantId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
