package com.ixdevo.shouyintongagent.bean.response;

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
}
