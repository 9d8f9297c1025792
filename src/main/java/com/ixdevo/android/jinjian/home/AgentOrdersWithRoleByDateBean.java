/*
 * Carries a list of per-date records, each with integer amounts for direct merchants, operators
 * and sub-agents, an integer total, a yuan figure beside each amount, and a count. The outer class
 * adds only that list to what it inherits from BaseBean. Every field is plain state with no
 * derived values, so each amount and its yuan figure are kept exactly as set and never checked
 * against each other.
 */
package com.ixdevo.android.jinjian.home;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AgentOrdersWithRoleByDateBean extends BaseBean {

    /**
     * Null until setData assigns it, so callers iterating getData must handle that case.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single record can go through Java serialization apart from the outer
     * object.
     */
    public static class DataBean implements Serializable {

        private String date;
        private int directMerchantAmount;
        private float directMerchantAmountToYuan;
        private int operatorAmount;
        private float operatorAmountToYuan;
        private int subAgentAmount;
        private float subAgentAmountToYuan;
        /**
         * Integer total kept separately from the three role amounts; nothing here sums them.
         */
        private int totalAmount;
        /**
         * Unlike the other yuan fields this is a String, so callers get text rather than a number
         * and must parse it to calculate.
         */
        private String totalAmountToYuan;
        private int totalCount;

        public String getDate() {
            return date;
        }

        public int getDirectMerchantAmount() {
            return directMerchantAmount;
        }

        public float getDirectMerchantAmountToYuan() {
            return directMerchantAmountToYuan;
        }

        public int getOperatorAmount() {
            return operatorAmount;
        }

        public float getOperatorAmountToYuan() {
            return operatorAmountToYuan;
        }

        public int getSubAgentAmount() {
            return subAgentAmount;
        }

        public float getSubAgentAmountToYuan() {
            return subAgentAmountToYuan;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountToYuan() {
            return totalAmountToYuan;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDirectMerchantAmount(int directMerchantAmount) {
            this.directMerchantAmount = directMerchantAmount;
        }

        public void setDirectMerchantAmountToYuan(float directMerchantAmountToYuan) {
            this.directMerchantAmountToYuan = directMerchantAmountToYuan;
        }

        public void setOperatorAmount(int operatorAmount) {
            this.operatorAmount = operatorAmount;
        }

        public void setOperatorAmountToYuan(float operatorAmountToYuan) {
            this.operatorAmountToYuan = operatorAmountToYuan;
        }

        public void setSubAgentAmount(int subAgentAmount) {
            this.subAgentAmount = subAgentAmount;
        }

        public void setSubAgentAmountToYuan(float subAgentAmountToYuan) {
            this.subAgentAmountToYuan = subAgentAmountToYuan;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalAmountToYuan(String totalAmountToYuan) {
            this.totalAmountToYuan = totalAmountToYuan;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
