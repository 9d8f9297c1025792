/*
 * Holds one team row parsed by Gson from the team ranking response, plus a rank number set through
 * setRankNumber for display.
 */
package com.ixdevo.shouyintongagent.trade.newstores.rank;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.util.ranking.RankNumbered;

public class StoreTeamItem implements RankNumbered{

    @SerializedName("isBelong")
    private int belong;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("passShop")
    private int passShop;
    @SerializedName("validNum")
    private int validNum;
    private int rank;

    /**
     * Only the value 1 counts as belonging; 0, a missing field or any other number returns false.
     */
    public boolean isBelong() {
        return belong == 1;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPassShop() {
        return passShop;
    }

    public int getValidNum() {
        return validNum;
    }

    @Override
    public void setRankNumber(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
