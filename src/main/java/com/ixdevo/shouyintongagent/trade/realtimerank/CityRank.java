/*
 * Holds one city's ranking row, filled by Gson through the SerializedName keys and read back only
 * through getters. Counts and amounts stay strings, so no number parsing happens here.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

import com.google.gson.annotations.SerializedName;

public class CityRank {
    @SerializedName("id")
    private String id;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("dailyReg")
    private String dailyReg;
    @SerializedName("dailyPass")
    private String dailyPass;
    @SerializedName("productive")
    private String productive;
    @SerializedName("tradeNum")
    private String tradeNum;
    @SerializedName("transAmount")
    private String transAmount;
    @SerializedName("actNum")
    private String actNum;
    /**
     * rankNum and showFlag are ints, so a key missing from the JSON leaves them at 0, while a
     * missing string field stays null.
     */
    @SerializedName("rankNum")
    private int rankNum;
    @SerializedName("showFlag")
    private int showFlag;

    public String getDailyReg() {
        return dailyReg;
    }

    public String getDailyPass() {
        return dailyPass;
    }

    public String getProductive() {
        return productive;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getActNum() {
        return actNum;
    }

    public int getRankNum() {
        return rankNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public int getShowFlag() {
        return showFlag;
    }
}
