package com.ixdevo.shouyintongagent.bean;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public final class FlutterAgentInfoBean implements Serializable {

    /**
     * Final and without a setter; nothing in this class changes agentId after construction.
     */
    private final String agentId = "";

    public final String getAgentId() {
        return this.agentId;
    }
}
