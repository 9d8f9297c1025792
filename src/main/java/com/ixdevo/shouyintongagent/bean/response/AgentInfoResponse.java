/*
 * Adds the agent's role, level and a nested agent record to the common reply.
 */
package com.ixdevo.shouyintongagent.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * getAgentInfo: the agent's role and level.
 */
public class AgentInfoResponse extends BaseBean {
    private int agentRole;
    private int level;

    public int getAgentRole() {
        return agentRole;
    }

    public void setAgentRole(int agentRole) {
        this.agentRole = agentRole;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The agent's record; FStatus -2 means the agent's own data is incomplete. */
    private AgentInfo agentInfo;

    /**
     * Never returns null: a missing record gives a fresh AgentInfo with FStatus 0, newly made on
     * each such call.
     */
    public AgentInfo getAgentInfo() {
        return agentInfo == null ? new AgentInfo() : agentInfo;
    }

    public static class AgentInfo {
        /**
         * Maps the JSON key FStatus, which Gson would otherwise look up as fStatus.
         */
        @SerializedName("FStatus")
        private int fStatus;

        public int getFStatus() {
            return fStatus;
        }
    }
}
