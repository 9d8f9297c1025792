/*
 * Holds merchant details: type, id, name, keeper and keeper's mobile, operator, team, applicant,
 * address, mobile and pass time. Most members are plain accessors. One getter builds a display
 * label from the keeper's name and mobile, and it is wrapped in Matrix AppMethodBeat enter and
 * exit calls.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MerchantDetailsInfo {
    private String merchantTypeName;
    private String merchantId;
    private String merchantName;
    private String keeperName;
    private String keeperAgentMobile;
    private String operatorName;
    private String keeperTeam;
    private String applicant;
    private String address;
    private String mobile;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String passTime;

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getKeeperAgentMobile() {
        return keeperAgentMobile;
    }

    /**
     * A null keeper name gives "". An empty or null mobile gives the name alone. Otherwise the
     * result is the name followed by the mobile in parentheses, so "Li" with "138" gives
     * "Li(138)". An empty but non-null name passes the first check, so with a mobile set it yields
     * "(138)".
     */
    public String getKeeperAgentNameWithMobile() {
        // Each of the three return paths calls AppMethodBeat.o with the same id before returning,
        // so every traced entry has a matching exit.
        AppMethodBeat.i(5841);
        if (getKeeperName() == null) {
            AppMethodBeat.o(5841);
            return "";
        } else if (TextUtils.isEmpty(keeperAgentMobile)) {
            AppMethodBeat.o(5841);
            return getKeeperName();
        } else {
            // The label is built into a local first so the exit call can run before the return.
            String str = getKeeperName() + "(" + getKeeperAgentMobile() + ")";
            AppMethodBeat.o(5841);
            return str;
        }
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getKeeperTeam() {
        return keeperTeam;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setKeeperAgentMobile(String keeperAgentMobile) {
        this.keeperAgentMobile = keeperAgentMobile;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setKeeperTeam(String keeperTeam) {
        this.keeperTeam = keeperTeam;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }
}
