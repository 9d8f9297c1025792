/*
 * Holds one merchant record with its owning agent, team and keeper, trade dates, day counts, order
 * counts and a change ratio, all as received. Only getRingRatioFormat transforms a value: it
 * scales ringRatio by HUNDRED with BigDecimal and appends a percent sign. Every other getter
 * returns its field unchanged. There are no setters, so apart from that method's write-back,
 * values arrive only by deserialization.
 */
package com.ixdevo.shouyintongagent.bean;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.math.BigDecimal;

public class LostMerchantBean implements Serializable {
    /**
     * Shared constant for the percent scaling, built once in the static block.
     */
    private static final BigDecimal HUNDRED;
    private String createTime;
    /**
     * 商户标号
     */
    private String merchantId;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 归属经纪人id
     */
    private String agentId;
    /**
     * 归属经纪人名称
     */
    private String agentName;
    private String beforeYestOrders;

    /**
     * 归属团队名称
     */
    private String teamName;
    /**
     * 门店上线天数
     */
    private String onBoardDays;
    /**
     * 最后一笔交易时间
     */
    private String lastTradeTime;
    /**
     * 服务管家id
     */
    private String keeperId;
    /**
     * 服务管家名称
     */
    private String keeperName;
    private String maxRank;
    /**
     * 无交易天数
     */
    private String noTradeDays;
    /**
     * 昨日下单
     */
    private String yestOrders;
    private String ringRatio;
    private int yestPayType;
    private String yestPayTypeName;

    static {
        AppMethodBeat.i(5822);
        HUNDRED = new BigDecimal("100");
        AppMethodBeat.o(5822);
    }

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

    public String getMaxRank() {
        return maxRank;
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

    public String getOnBoardDays() {
        return onBoardDays;
    }

    public String getRingRatio() {
        return ringRatio;
    }

    public String getRingRatioFormat() {
        AppMethodBeat.i(5821);
        if (TextUtils.isEmpty(ringRatio)) {
            // Null or empty is replaced in the field itself, so after this call getRingRatio
            // returns "0" instead of null and the result is "0%".
            ringRatio = "0";
        }
        // toPlainString avoids exponent form. For example, "0.25" times 100 gives "25.00%",
        // keeping the input's two decimal places. Text that is not a number makes the BigDecimal
        // constructor throw NumberFormatException.
        String str = new BigDecimal(ringRatio).multiply(HUNDRED).toPlainString() + "%";
        AppMethodBeat.o(5821);
        return str;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getYestOrders() {
        return yestOrders;
    }

    public int getYestPayType() {
        return yestPayType;
    }

    public String getYestPayTypeName() {
        return yestPayTypeName;
    }
}
