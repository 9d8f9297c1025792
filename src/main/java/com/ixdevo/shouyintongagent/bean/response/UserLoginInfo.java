/*
 * Read-only session record: it has getters only, so code can't change a login once it is built,
 * and being Serializable it can travel whole in an Intent or Bundle. Fields never filled read 0
 * for numbers, false for booleans and null for strings.
 */
package com.ixdevo.shouyintongagent.bean.response;

import java.io.Serializable;

/**
 * loginInfo / loginByPassword: the signed-in agent's session and flags.
 */
public class UserLoginInfo implements Serializable {
    private String agentId;
    private String sessionId;
    private String applicant;
    private int checkStatus;
    private int latestCheckStatus;
    /**
     * The is prefix is part of these field names, so a field-name-based JSON mapper expects keys
     * such as isInWhitelist.
     */
    private boolean isCertification;
    private boolean isInWhitelist;
    private boolean isUnionPayAgent;
    private boolean isScanS0Agent;

    public String getAgentId() {
        return agentId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getApplicant() {
        return applicant;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getLatestCheckStatus() {
        return latestCheckStatus;
    }

    public boolean isCertification() {
        return isCertification;
    }

    public boolean isInWhitelist() {
        return isInWhitelist;
    }

    public boolean isUnionPayAgent() {
        return isUnionPayAgent;
    }

    public boolean isScanS0Agent() {
        return isScanS0Agent;
    }
}
