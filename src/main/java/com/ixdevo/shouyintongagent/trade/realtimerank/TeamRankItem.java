/*
 * Carries one agent team's ranking row, with agent, team and city names beside the registration,
 * pass, productivity, trade, amount and activity figures. It has no setters, so Gson fills the
 * fields and callers only read them.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

import com.google.gson.annotations.SerializedName;

/**
 * A team ranking row filled by Gson through the SerializedName keys. Counts and amounts are
 * strings, and a missing rankNum stays 0.
 */
public class TeamRankItem {
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("dailyReg")
    private String dailyReg;
    @SerializedName("dailyPass")
    private String dailyPass;
    @SerializedName("transAmount")
    private String transAmount;
    @SerializedName("productive")
    private String productive;
    @SerializedName("tradeNum")
    private String tradeNum;
    @SerializedName("actNum")
    private String actNum;
    @SerializedName("city")
    private String city;
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("rankNum")
    private int rankNum;

    /**
     * Getters return the parsed values unchanged; a string whose key was absent from the JSON
     * comes back null.
     */
    public String getAgentName() {
        return agentName;
    }

    public String getProductive() {
        return productive;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public String getDailyReg() {
        return dailyReg;
    }

    public String getDailyPass() {
        return dailyPass;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getActNum() {
        return actNum;
    }

    public String getCity() {
        return city;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getRankNum() {
        return rankNum;
    }
}
