/*
 * Wraps a QR code listing: the response holds one DataBean, which holds a totalCount and a list of
 * ListBean rows. Each ListBean is a flat record of ints and strings whose accessors copy values
 * without checks. Its toString yields only the QR code number, so a row shows as that number
 * wherever its string form is used.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class QrcodeLiseBean extends BaseBean {

    /**
     * Null until set; getData has no fallback object, so getData().getList() throws
     * NullPointerException when data is absent.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so a DataBean can be serialized apart from the outer
     * response as long as its list implementation and every ListBean are serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as given rather than computed from list, so it can disagree with list.size().
         */
        private int totalCount;
        /**
         * May be null; getList returns it unchanged.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String or int, which keeps the class serializable, and new fields must
         * keep that property. Int fields read 0 when missing, which a caller cannot tell from an
         * explicit 0.
         */
        public static class ListBean implements Serializable{

            private int fQrcodeType;
            private String fQrcodeNum;
            private int fAgentLevel;
            private String fBatchNo;
            private String fCreateTime;
            private int fBindState;
            /**
             * An int, while the agent and merchant ids are strings, so the two kinds of id cannot
             * be compared directly.
             */
            private int fId;
            private int fBindType;
            private String fAgentId;
            private String fAllSuperAgentId;
            /**
             * fState and realState are separate fields with separate accessors; setting one leaves
             * the other unchanged.
             */
            private int fState;
            private String fTopAgentId;
            private String fUpdateTime;
            private int realState;
            private int fRemarkFlag;
            private String fOperator;
            private String fMerchantId;
            /**
             * fBindTime, fCreateTime and fUpdateTime are raw strings; no date parsing or ordering
             * happens here.
             */
            private String fBindTime;
            private String fMerchantName;

            public int getFQrcodeType() {
                return fQrcodeType;
            }

            public void setFQrcodeType(int fQrcodeType) {
                this.fQrcodeType = fQrcodeType;
            }

            public String getFQrcodeNum() {
                return fQrcodeNum;
            }

            public void setFQrcodeNum(String fQrcodeNum) {
                this.fQrcodeNum = fQrcodeNum;
            }

            public int getFAgentLevel() {
                return fAgentLevel;
            }

            public void setFAgentLevel(int fAgentLevel) {
                this.fAgentLevel = fAgentLevel;
            }

            public String getFBatchNo() {
                return fBatchNo;
            }

            public void setFBatchNo(String fBatchNo) {
                this.fBatchNo = fBatchNo;
            }

            public String getFCreateTime() {
                return fCreateTime;
            }

            public void setFCreateTime(String fCreateTime) {
                this.fCreateTime = fCreateTime;
            }

            public int getFBindState() {
                return fBindState;
            }

            public void setFBindState(int fBindState) {
                this.fBindState = fBindState;
            }

            public int getFId() {
                return fId;
            }

            public void setFId(int fId) {
                this.fId = fId;
            }

            public int getFBindType() {
                return fBindType;
            }

            public void setFBindType(int fBindType) {
                this.fBindType = fBindType;
            }

            public String getFAgentId() {
                return fAgentId;
            }

            public void setFAgentId(String fAgentId) {
                this.fAgentId = fAgentId;
            }

            public String getFAllSuperAgentId() {
                return fAllSuperAgentId;
            }

            public void setFAllSuperAgentId(String fAllSuperAgentId) {
                this.fAllSuperAgentId = fAllSuperAgentId;
            }

            public int getFState() {
                return fState;
            }

            public void setFState(int fState) {
                this.fState = fState;
            }

            public String getFTopAgentId() {
                return fTopAgentId;
            }

            public void setFTopAgentId(String fTopAgentId) {
                this.fTopAgentId = fTopAgentId;
            }

            public String getFUpdateTime() {
                return fUpdateTime;
            }

            public void setFUpdateTime(String fUpdateTime) {
                this.fUpdateTime = fUpdateTime;
            }

            public int getRealState() {
                return realState;
            }

            public void setRealState(int realState) {
                this.realState = realState;
            }

            public int getFRemarkFlag() {
                return fRemarkFlag;
            }

            public void setFRemarkFlag(int fRemarkFlag) {
                this.fRemarkFlag = fRemarkFlag;
            }

            public String getFOperator() {
                return fOperator;
            }

            public void setFOperator(String fOperator) {
                this.fOperator = fOperator;
            }

            public String getFMerchantId() {
                return fMerchantId;
            }

            public void setFMerchantId(String fMerchantId) {
                this.fMerchantId = fMerchantId;
            }

            public String getFBindTime() {
                return fBindTime;
            }

            public void setFBindTime(String fBindTime) {
                this.fBindTime = fBindTime;
            }

            public String getFMerchantName() {
                return fMerchantName;
            }

            public void setFMerchantName(String fMerchantName) {
                this.fMerchantName = fMerchantName;
            }

            @Override
            public String toString() {
                // Returns fQrcodeNum alone, so a row whose number is "A1" prints as A1 with every
                // other field omitted, and a row with no number set yields null.
                return fQrcodeNum;
            }
        }
    }
}
