/*
 * Holds one entry of a merchant's real-time cashback history: the trade total, the subsidy, the
 * balance and a status string. Gson fills it and maps the JSON keys amount and total onto
 * subsidyAmount and transAmount. Every Format getter passes one int amount to
 * AmountFormatter.fenToYuanText.
 */
package com.ixdevo.shouyintongagent.bean.banksubsidy;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

/**
 * 商户实时返现(详情)
 */
public class MerchantRealTimeReturnDetail implements Serializable {
    //id
    private String id;
    //日期
    private String date;
    //状态（"3" 表示已入账）
    private String state;
    //补贴金额
    @SerializedName("amount")
    private int subsidyAmount;
    private int tdAmount;
    private int pmAmount;
    //余额
    private int balance;
    //交易金额
    @SerializedName("total")
    private int transAmount;

    public String getId() {
        return id;
    }


    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public String getSubsidyAmountFormat() {
        return AmountFormatter.fenToYuanText(subsidyAmount);
    }

    public String getPmAmountFormat() {
        return AmountFormatter.fenToYuanText(pmAmount);
    }

    public String getTdAmountFormat() {
        return AmountFormatter.fenToYuanText(tdAmount);
    }

    public String getTransAmountFormat() {
        return AmountFormatter.fenToYuanText(transAmount);
    }

    public int getSubsidyAmount() {
        return subsidyAmount;
    }

    public int getBalance() {
        return balance;
    }

    public String getBalanceFormat() {
        return AmountFormatter.fenToYuanText(balance);
    }

    /**
     * Puts the constant on the left so a null state yields false instead of throwing. A state of
     * "3" gives true, while "2" or null gives false.
     */
    public boolean isEntry() {
        return "3".equals(state);
    }

    public int getTransAmount() {
        return transAmount;
    }
}
