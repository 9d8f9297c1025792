/*
 * Holds one merchant's churn row. It has the owning agent and keeper, trading activity such as
 * last trade time, days without trading and a ring ratio, and the previous day's pay type. Every
 * field is a String with a getter and no setter, so numeric figures reach callers as text and must
 * be parsed before any arithmetic.
 */
package com.ixdevo.shouyintongagent.bean.loss;

import java.io.Serializable;

public class ChurnMerchantBean implements Serializable {

    private String agentId;

    private String agentName;

    /**
     * Kept as text like the other counts and ratios, so the value is passed on exactly as the
     * response formatted it.
     */
    private String beforeYestOrders;

    private String createTime;

    private String keeperId;

    private String keeperName;

    private String lastTradeTime;

    private String merchantId;

    private String merchantName;

    private String noTradeDays;

    private String ringRatio;

    private String yestPayType;

    private String yestPayTypeName;


    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBeforeYestOrders() {
        return beforeYestOrders;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getLastTradeTime() {
        return lastTradeTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNoTradeDays() {
        return noTradeDays;
    }

    public String getRingRatio() {
        return ringRatio;
    }

    public String getYestPayType() {
        return yestPayType;
    }

    public String getYestPayTypeName() {
        return yestPayTypeName;
    }
}
