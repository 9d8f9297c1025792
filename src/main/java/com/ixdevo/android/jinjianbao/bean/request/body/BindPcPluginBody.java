/*
 * Adds a target merchant id and a yiruiActiveCode to the session fields from LoginInfoBody; it has
 * setters only, so nothing here reads them back.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

public class BindPcPluginBody extends LoginInfoBody {

    private String targetMerchantId;
    private String yiruiActiveCode;

    public void setTargetMerchantId(String targetMerchantId) {
        this.targetMerchantId = targetMerchantId;
    }

    public void setYiruiActiveCode(String yiruiActiveCode) {
        this.yiruiActiveCode = yiruiActiveCode;
    }
}
