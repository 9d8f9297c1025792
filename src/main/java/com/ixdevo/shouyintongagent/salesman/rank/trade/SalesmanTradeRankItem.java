/*
 * Gson-mapped row of the salesman trade ranking. Fields bind by their SerializedName keys, and the
 * trade amount stays a string so the screen can format it. rankNumber has no key of its own; the
 * list adapter writes it from the row position.
 */
package com.ixdevo.shouyintongagent.salesman.rank.trade;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.util.ranking.RankNumbered;

public class SalesmanTradeRankItem implements RankNumbered {

    @SerializedName("fTeam")
    private String team;

    public String getTeam() {
        return team;
    }

    @Override
    public void setRankNumber(int i) {
        rankNumber = i;
    }

    @SerializedName("fOperatorName")
    private String operatorName;

    @SerializedName("fOperatorAgentId")
    private String operatorAgentId;

    @SerializedName("fTradeNum")
    private int tradeNum;

    @SerializedName("fTradeAmt")
    private String tradeAmount;

    @SerializedName("fActNum")
    private int activeNum;

    /**
     * Set by the adapter before RankUtils draws it: position 0 becomes rank 1.
     */
    private int rankNumber;

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorAgentId() {
        return operatorAgentId;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public int getActiveNum() {
        return activeNum;
    }

    public int getRankNumber() {
        return rankNumber;
    }
}
