package com.ixdevo.shouyintongagent.bean;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public final class FlutterAgentInfoBean implements Serializable {

    /**
     * Without a setter: only Gson fills agentId, from the message body.
     */
    private String agentId = "";

    public final String getAgentId() {
        return this.agentId;
    }
}
