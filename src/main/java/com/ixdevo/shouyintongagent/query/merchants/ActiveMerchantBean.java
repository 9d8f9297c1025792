/*
 * A merchant row with a name and a merchant id for the merchant query list, of row type 2.
 */
package com.ixdevo.shouyintongagent.query.merchants;

/**
 * 待激活商户：名称与商户号，列表里是第 2 类行
 */
public class ActiveMerchantBean extends MultipleItem {
    private String merchantId;
    private String merchantName;

    public ActiveMerchantBean() {
        super(2);
    }

    /**
     * Returns 2 directly instead of the base field, so the type stays 2 whatever the constructor
     * passed.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
