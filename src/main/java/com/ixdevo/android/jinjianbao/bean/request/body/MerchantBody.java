/*
 * Adds a single merchant id to the inherited session fields; it is write-only here.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

/**
 * 此接口仅适用机构使用，服务商暂不支持
 */
public class MerchantBody extends LoginInfoBody {
    private String merchantId;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
