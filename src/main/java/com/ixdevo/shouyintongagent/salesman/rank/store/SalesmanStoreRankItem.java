/*
 * Gson-mapped salesman ranking row holding agent id and name, team name, passed-shop and
 * valid-shop counts, and a rank. Through RankNumbered the server rank can be replaced by a
 * computed index, which the activity then uses for color and for showing ranks 1 to 10.
 */
package com.ixdevo.shouyintongagent.salesman.rank.store;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.util.ranking.RankNumbered;

public class SalesmanStoreRankItem implements RankNumbered {

    @SerializedName("agentId")
    private String agentId;

    @SerializedName("agentName")
    private String agentName;

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("passShop")
    private int passShop;

    @SerializedName("validNum")
    private int validNum;

    @SerializedName("rankNum")
    private int rankNum;

    public String getTeamName() {
        return teamName;
    }

    /**
     * Overwrites the rank parsed from JSON, so later reads of getRankNum return the assigned
     * index.
     */
    @Override
    public void setRankNumber(int index) {
        this.rankNum = index;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getPassShop() {
        return passShop;
    }

    public int getValidNum() {
        return validNum;
    }

    public int getRankNum() {
        return rankNum;
    }
}
