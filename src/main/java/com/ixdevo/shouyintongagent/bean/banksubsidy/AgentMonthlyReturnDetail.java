/*
 * Holds one merchant row of an agent's monthly cashback detail. Gson deserialises it, and it is
 * Serializable so it can be passed whole between screens. Amounts are kept as ints and turned into
 * text through AmountFormatter.fenToYuanText only in the Format getters.
 */
package com.ixdevo.shouyintongagent.bean.banksubsidy;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

/**
 * 代理商月返现（详情）
 */
public class AgentMonthlyReturnDetail  implements Serializable {

    //id
    @SerializedName("fid")
    private String id;
    //商户id
    @SerializedName("fmerchantId")
    private String merchantId;
    //商户名称
    @SerializedName("fmerchantName")
    private String merchantName;
    //返现月份
    @SerializedName("fmonth")
    private String month;
    private int tdAmount;
    private int pmAmount;
    //补贴金额
    @SerializedName("famount")
    private int subsidyAmount;


    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMonth() {
        return month;
    }

    public String getPmAmountFormat() {
        return AmountFormatter.fenToYuanText(pmAmount);
    }

    public int getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getSubsidyAmountFormat() {
        return AmountFormatter.fenToYuanText(subsidyAmount);
    }

    public String getTdAmountFormat() {
        return AmountFormatter.fenToYuanText(tdAmount);
    }
}
