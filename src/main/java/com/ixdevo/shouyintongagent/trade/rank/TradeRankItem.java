/*
 * Holds one team's ranking row as parsed from the server response by Gson: name, id, deal count,
 * trade amount in fen, active store count and a membership flag. The rank number is set on the
 * client by the presenter and again by the adapter.
 */
package com.ixdevo.shouyintongagent.trade.rank;

import com.google.gson.annotations.SerializedName;

public class TradeRankItem {
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("tradeNum")
    private int tradeNum;
    @SerializedName("transAmount")
    private long transAmount;
    @SerializedName("actNum")
    private int actNum;
    /**
     * The server sends membership as an int, and isBelong treats only 1 as true.
     */
    @SerializedName("isBelong")
    private int belong;

    /**
     * Set on the client after loading rather than read from any value the screen relies on.
     */
    private int rankNum;


    public void setRankNum(int index) {
        rankNum = index;
    }

    public boolean isBelong() {
        return belong == 1;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public int getActNum() {
        return actNum;
    }

    public int getRankNum() {
        return rankNum;
    }
}
