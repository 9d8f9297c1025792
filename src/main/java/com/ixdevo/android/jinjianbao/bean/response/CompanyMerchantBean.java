/*
 * Pairs a merchant id with a license name, both strings that stay null until they are set. It adds
 * them to whatever BaseBean carries and has no logic of its own.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class CompanyMerchantBean extends BaseBean{

    private String merchantId;
    private String licenseName;

    public String getLicenseName() {
        return licenseName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
