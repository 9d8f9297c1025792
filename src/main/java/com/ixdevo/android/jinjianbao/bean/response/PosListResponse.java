/*
 * Holds a list of PosInfo entries plus a separate totalCount, on top of BaseBean. totalCount is
 * stored as given, and nothing here ties it to list.size(), so the two can differ. PosInfo is a
 * flat Serializable record of strings and ints whose accessors only copy values in and out.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PosListResponse extends BaseBean {

    /**
     * Null until set; getList returns it without replacing null, so callers must check before
     * iterating.
     */
    private List<PosInfo> list;
    private int totalCount;

    public List<PosInfo> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<PosInfo> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Static nested and Serializable; every field is a String or int, and any field added must
     * also be serializable or Java serialization of a PosInfo fails.
     */
    public static class PosInfo implements Serializable {
        private String fCreateTime;
        private String fIndustryModel;
        private String fIndustryName;
        /**
         * An int flag rather than a boolean; it reads 0 when unset, which a caller cannot tell
         * apart from an explicit 0.
         */
        private int fIsDistributed;
        private String fLeshuaModel;
        private String fPinpadId;
        private String fPosType;
        private String fPresentAgent;
        private String fSn;

        public String getFCreateTime() {
            return fCreateTime;
        }

        public String getFIndustryModel() {
            return fIndustryModel;
        }

        public String getFIndustryName() {
            return fIndustryName;
        }

        public int getFIsDistributed() {
            return fIsDistributed;
        }

        public String getFLeshuaModel() {
            return fLeshuaModel;
        }

        public String getFPinpadId() {
            return fPinpadId;
        }

        public String getFPosType() {
            return fPosType;
        }

        public String getFPresentAgent() {
            return fPresentAgent;
        }

        public String getFSn() {
            return fSn;
        }

        /**
         * fStatus is declared below this getter, which is fine because field access in Java does
         * not depend on declaration order; setFStatus writes the same field.
         */
        public int getFStatus() {
            return fStatus;
        }

        private int fStatus;

        public void setFCreateTime(String fCreateTime) {
            this.fCreateTime = fCreateTime;
        }

        public void setFIndustryModel(String fIndustryModel) {
            this.fIndustryModel = fIndustryModel;
        }

        public void setFIndustryName(String fIndustryName) {
            this.fIndustryName = fIndustryName;
        }

        public void setFIsDistributed(int fIsDistributed) {
            this.fIsDistributed = fIsDistributed;
        }

        public void setFLeshuaModel(String fLeshuaModel) {
            this.fLeshuaModel = fLeshuaModel;
        }

        public void setFPinpadId(String fPinpadId) {
            this.fPinpadId = fPinpadId;
        }

        public void setFPosType(String fPosType) {
            this.fPosType = fPosType;
        }

        public void setFPresentAgent(String fPresentAgent) {
            this.fPresentAgent = fPresentAgent;
        }

        public void setFSn(String fSn) {
            this.fSn = fSn;
        }

        public void setFStatus(int fStatus) {
            this.fStatus = fStatus;
        }
    }
}
