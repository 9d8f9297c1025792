/*
 * Read-only ranking row for one merchant: approval date, shop type, and total and valid
 * transaction amounts and counts, all strings except shopType. @SerializedName maps the JSON keys
 * checkDate, transAmount, transNum, validTransAmount and validTransNum onto the longer field
 * names; other fields use their own names.
 */
package com.ixdevo.shouyintongagent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantRankBean implements Serializable {
    /**
     * Named values for shopType; the bean stores whatever int arrives and compares it against
     * neither.
     */
    public static final int SHOP_TYPE_BRANCH = 0;
    public static final int SHOP_TYPE_HEAD = 1;
    @SerializedName("checkDate")
    private String approvalDate;
    private String merchantId;
    private String merchantName;
    private int shopType;
    @SerializedName("transAmount")
    private String transactionAmount;// 交易金额(门店）
    @SerializedName("transNum")
    private String transactionCount;// 交易笔数
    @SerializedName("validTransAmount")
    private String validTransactionAmount;
    @SerializedName("validTransNum")
    private String validTransactionCount;

    public String getApprovalDate() {
        return this.approvalDate;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public int getShopType() {
        return this.shopType;
    }

    public String getTransactionAmount() {
        return this.transactionAmount;
    }

    public String getTransactionCount() {
        return this.transactionCount;
    }

    public String getValidTransactionAmount() {
        return this.validTransactionAmount;
    }

    public String getValidTransactionCount() {
        return this.validTransactionCount;
    }
}
