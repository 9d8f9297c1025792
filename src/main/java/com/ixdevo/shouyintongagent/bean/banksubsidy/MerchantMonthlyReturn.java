/*
 * Holds one merchant monthly cashback record that Gson reads from f-prefixed JSON keys, passed
 * between screens through Java serialisation. Unlike AgentMonthlyReturn, it carries the merchant
 * id and name. Its date comes from fcreateTime rather than fsubsidyTime.
 */
package com.ixdevo.shouyintongagent.bean.banksubsidy;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

/**
 * 商户月返现
 */
public class MerchantMonthlyReturn implements Serializable {
    //编号
    @SerializedName("fid")
    private int id;
    //商户id
    @SerializedName("fmerchantId")
    private String merchantId;
    //商户名称
    @SerializedName("fmerchantName")
    private String merchantName;
    //返现月份
    @SerializedName("fsubsidyMonth")
    private String month;
    //返现时间
    @SerializedName("fcreateTime")
    private String date;
    //返现活动名称
    @SerializedName("factivityName")
    private String activityName;
    //返现金额
    @SerializedName("famount")
    private String amount;

    /**
     * The explicit no-argument constructor gives Gson a constructor to create instances with
     * before it fills the fields by reflection.
     */
    public MerchantMonthlyReturn() {
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * amount is kept as a string, so formatting goes through formatFenString rather than the
     * int-based fenToYuanText used by the detail classes.
     */
    public String getAmountFormat() {
        return AmountFormatter.formatFenString(amount);
    }

    public String getDate() {
        return date;
    }

    public int getId() {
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

}
