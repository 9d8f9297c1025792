/*
 * Holds trade summary figures that Gson binds from JSON by the key in each SerializedName
 * annotation. The class declares no accessors.
 */
package com.ixdevo.shouyintongagent.trade;

import com.google.gson.annotations.SerializedName;

public class TradeSummary {

    @SerializedName("totalTrade")
    private String totalTrade;
    @SerializedName("transactionCount")
    private int transactionCount;

    /**
     * The JSON key is activeMechantCount, which differs from the field name, so the annotation
     * alone decides which key fills this field.
     */
    @SerializedName("activeMechantCount")
    private int activeMerchantCount;
    @SerializedName("newMerchantCount")
    private int newMerchantCount;
    @SerializedName("auditedMerchantCount")
    private int auditedMerchantCount;
    @SerializedName("validMerchantCount")
    private int validMerchantCount;
    /**
     * 三日未交易商户
     */
    @SerializedName("threeDayNoTransCount")
    private int threeDayNoTransCount;
}
