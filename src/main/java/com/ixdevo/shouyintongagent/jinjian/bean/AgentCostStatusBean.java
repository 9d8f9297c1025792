/*
 * Serializable holder of a cost status and an unconfirmed count. The no-arg constructor sets the
 * status to 1, the only value for which isConfirmCost is true, and this class never assigns the
 * count, which starts at 0.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import java.io.Serializable;

final public class AgentCostStatusBean implements Serializable {
    private final int currentAgentCostStatus;
    private int subAgentCostUnConfirmCount;

    public AgentCostStatusBean() {
        currentAgentCostStatus = 1;
    }

    public final int getCurrentAgentCostStatus() {
        return this.currentAgentCostStatus;
    }

    public final int getSubAgentCostUnConfirmCount() {
        return this.subAgentCostUnConfirmCount;
    }

    public final boolean isConfirmCost() {
        return this.currentAgentCostStatus == 1;
    }
}
