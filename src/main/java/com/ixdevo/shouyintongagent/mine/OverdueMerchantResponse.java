/*
 * Carries a server response listing overdue merchants: the inherited base response fields plus a
 * data wrapper holding a list of merchant records and a total count. Every class here is a
 * Serializable holder with getters and setters, so a deserializer can fill it and the whole object
 * can be passed between components. The only derived value is getIdCardExpired, which is computed
 * from idCardFlag. Getters and setters hand over the same list and object references they were
 * given.
 */
package com.ixdevo.shouyintongagent.mine;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

import kotlin.Metadata;

@Metadata
public final class OverdueMerchantResponse extends BaseBean implements Serializable {

    /**
     * Null until set, and getData returns exactly what was set, so callers must handle a response
     * that carries no data.
     */
    private OverdueMerchantWrap data;

    public final OverdueMerchantWrap getData() {
        return this.data;
    }

    public final void setData(OverdueMerchantWrap overdueMerchantWrap) {
        this.data = overdueMerchantWrap;
    }

    /**
     * Holds the list and totalCount as separate values; no code here ties totalCount to
     * list.size(), so the two can differ.
     */
    @Metadata
    public final static class OverdueMerchantWrap implements Serializable {
        private List<OverdueMerchant> list;
        private int totalCount;

        public final List<OverdueMerchant> getList() {
            return this.list;
        }

        public final int getTotalCount() {
            return this.totalCount;
        }

        public final void setList(List<OverdueMerchant> list) {
            this.list = list;
        }

        public final void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One merchant record. Fields default to null or 0, except statusCde, which starts at -1, so a
     * record whose status was never set reads -1 rather than 0.
     */
    @Metadata
    public final static class OverdueMerchant implements Serializable {
        private String agentName;
        private String fAgentId;
        private int fCompanyChildType;
        private String fId;
        private String fIdcardEnd;
        private String fIdcardStart;
        private String fMerchantId;
        private String fMerchantName;
        private int fMerchantType;
        private int idCardFlag;
        private String idCardMsg;
        private String lastTradeTime;
        private int shopType;
        private int statusCde = -1;
        private String statusDesc;

        public final String getAgentName() {
            return this.agentName;
        }

        public final String getFAgentId() {
            return this.fAgentId;
        }

        public final int getFCompanyChildType() {
            return this.fCompanyChildType;
        }

        public final String getFId() {
            return this.fId;
        }

        public final String getFIdcardEnd() {
            return this.fIdcardEnd;
        }

        public final String getFIdcardStart() {
            return this.fIdcardStart;
        }

        public final String getFMerchantId() {
            return this.fMerchantId;
        }

        public final String getFMerchantName() {
            return this.fMerchantName;
        }

        public final int getFMerchantType() {
            return this.fMerchantType;
        }

        /**
         * Derived rather than stored: it is true only when idCardFlag equals 1. For example, flag
         * 1 gives true, while flag 0 (the default) or flag 2 gives false.
         */
        public final boolean getIdCardExpired() {
            return this.idCardFlag == 1;
        }

        public final int getIdCardFlag() {
            return this.idCardFlag;
        }

        public final String getIdCardMsg() {
            return this.idCardMsg;
        }

        public final String getLastTradeTime() {
            return this.lastTradeTime;
        }

        public final int getShopType() {
            return this.shopType;
        }

        public final int getStatusCde() {
            return this.statusCde;
        }

        public final String getStatusDesc() {
            return this.statusDesc;
        }

        public final void setAgentName(String str) {
            this.agentName = str;
        }

        public final void setFAgentId(String str) {
            this.fAgentId = str;
        }

        public final void setFCompanyChildType(int i) {
            this.fCompanyChildType = i;
        }

        public final void setFId(String str) {
            this.fId = str;
        }

        public final void setFIdcardEnd(String str) {
            this.fIdcardEnd = str;
        }

        public final void setFIdcardStart(String str) {
            this.fIdcardStart = str;
        }

        public final void setFMerchantId(String str) {
            this.fMerchantId = str;
        }

        public final void setFMerchantName(String str) {
            this.fMerchantName = str;
        }

        public final void setFMerchantType(int i) {
            this.fMerchantType = i;
        }

        public final void setIdCardFlag(int i) {
            this.idCardFlag = i;
        }

        public final void setIdCardMsg(String str) {
            this.idCardMsg = str;
        }

        public final void setLastTradeTime(String str) {
            this.lastTradeTime = str;
        }

        public final void setShopType(int i) {
            this.shopType = i;
        }

        /**
         * Passing -1 restores the same value a record has before any status is set.
         */
        public final void setStatusCde(int i) {
            this.statusCde = i;
        }

        public final void setStatusDesc(String str) {
            this.statusDesc = str;
        }
    }
}
