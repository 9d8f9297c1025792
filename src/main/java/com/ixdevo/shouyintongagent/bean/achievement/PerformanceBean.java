package com.ixdevo.shouyintongagent.bean.achievement;

import java.io.Serializable;
import java.util.List;

public class PerformanceBean implements Serializable {

    private String slogan;
    private String totalCount;
    private String homeSlogan;
    private List<ReportInfo> list;

    public String getHomeSlogan() {
        return homeSlogan;
    }

    public List<ReportInfo> getList() {
        return list;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setHomeSlogan(String homeSlogan) {
        this.homeSlogan = homeSlogan;
    }

    public void setList(List<ReportInfo> list) {
        this.list = list;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public static class ReportInfo implements Serializable {

        private String activeMerchantCount;
        private String keeperId;
        private String addMerchantCount;
        private String date;
        private String agentId;
        private String churnMerchantCount;

        public String getActiveMerchantCount() {
            return activeMerchantCount;
        }

        public String getAddMerchantCount() {
            return addMerchantCount;
        }

        public String getAgentId() {
            return agentId;
        }

        public String getChurnMerchantCount() {
            return churnMerchantCount;
        }

        public String getDate() {
            return date;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setActiveMerchantCount(String activeMerchantCount) {
            this.activeMerchantCount = activeMerchantCount;
        }

        public void setAddMerchantCount(String addMerchantCount) {
            this.addMerchantCount = addMerchantCount;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setChurnMerchantCount(String churnMerchantCount) {
            this.churnMerchantCount = churnMerchantCount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }
    }
}
