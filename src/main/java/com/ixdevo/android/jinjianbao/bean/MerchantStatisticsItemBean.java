/*
 * Read-only row of per-merchant statistics that can travel as a Serializable. Amounts are stored
 * as long and turned into display text through AmountFormatter.formatFen, while the counts stay as
 * strings. There are no setters, so the fields are filled without going through methods, for
 * example by Java deserialization.
 */
package com.ixdevo.android.jinjianbao.bean;

import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

public class MerchantStatisticsItemBean implements Serializable {

    /**
     * merchantId : 付款方编号
     * merchantName : 付款方名称
     * agentName : 所属代理商名称
     * keeperName : 接待人名字
     * transNum : 交易次数
     * transAmount : 交易总金额
     * averageAmount : 交易笔均金额
     * hugeNums : 大额交易次数
     */

    private String merchantId;
    private String merchantName;
    private String agentName;
    private String keeperName;
    private String transNum;
    /**
     * Both amounts are primitive longs, so an absent value reads as 0 rather than null and still
     * formats.
     */
    private long transAmount;
    private long averageAmount;
    private String hugeNums;

    /**
     * Formats on every call without caching. getTransAmount still returns the raw long for
     * calculations.
     */
    public String getTransAmountFormat(){
        return AmountFormatter.formatFen(transAmount);
    }

    public String getAverageAmountFormat(){
        return AmountFormatter.formatFen(averageAmount);
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getTransNum() {
        return transNum;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public long getAverageAmount() {
        return averageAmount;
    }

    public String getHugeNums() {
        return hugeNums;
    }
}
