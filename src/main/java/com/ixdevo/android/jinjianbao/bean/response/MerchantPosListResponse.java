/*
 * Holds a POS terminal list response: a list of PosInfo entries plus a totalCount. Each PosInfo
 * stores merchant and industry details, fPinpadId, fSn, fPosType, fPresentAgent, fLeshuaModel,
 * creation and last-band times as Strings, and an int status. Values are only stored and returned,
 * with no derived getters. Unlike MerchantListResponse, getList here does not replace a missing
 * list.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MerchantPosListResponse extends BaseBean {

    /**
     * Kept apart from the list, so it need not match the list's size.
     */
    private int totalCount;
    private List<PosInfo> list;

    /**
     * Returns null when no list was set, so callers must check before looping.
     */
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
     * Implements Serializable, which every field supports because all are Strings or an int.
     */
    public static class PosInfo implements Serializable {

        /**
         * Several fields share one declaration. Each has its own accessor with the f prefix
         * capitalised, for example fSn becomes getFSn and setFSn.
         */
        private String fMerchantId, fMerchantName, fIndustryName, fIndustryModel;
        private String fPinpadId, fSn, fPosType, fPresentAgent, fLeshuaModel;
        /**
         * Both times stay as text; nothing here parses, compares or orders them.
         */
        private String fCreateTime, fLastBandTime;
        /**
         * A primitive, so an unset status reads as 0 and cannot be told apart from a real 0.
         */
        private int fStatus;

        public String getFMerchantId() {
            return fMerchantId;
        }

        public String getFMerchantName() {
            return fMerchantName;
        }

        public String getFIndustryName() {
            return fIndustryName;
        }

        public String getFIndustryModel() {
            return fIndustryModel;
        }

        public String getFPinpadId() {
            return fPinpadId;
        }

        public String getFSn() {
            return fSn;
        }

        public String getFPosType() {
            return fPosType;
        }

        public String getFPresentAgent() {
            return fPresentAgent;
        }

        public String getFLeshuaModel() {
            return fLeshuaModel;
        }

        public String getFCreateTime() {
            return fCreateTime;
        }

        public String getFLastBandTime() {
            return fLastBandTime;
        }

        public int getFStatus() {
            return fStatus;
        }

        public void setFMerchantId(String fMerchantId) {
            this.fMerchantId = fMerchantId;
        }

        public void setFMerchantName(String fMerchantName) {
            this.fMerchantName = fMerchantName;
        }

        public void setFIndustryName(String fIndustryName) {
            this.fIndustryName = fIndustryName;
        }

        public void setFIndustryModel(String fIndustryModel) {
            this.fIndustryModel = fIndustryModel;
        }

        public void setFPinpadId(String fPinpadId) {
            this.fPinpadId = fPinpadId;
        }

        public void setFSn(String fSn) {
            this.fSn = fSn;
        }

        public void setFPosType(String fPosType) {
            this.fPosType = fPosType;
        }

        public void setFPresentAgent(String fPresentAgent) {
            this.fPresentAgent = fPresentAgent;
        }

        public void setFLeshuaModel(String fLeshuaModel) {
            this.fLeshuaModel = fLeshuaModel;
        }

        public void setFCreateTime(String fCreateTime) {
            this.fCreateTime = fCreateTime;
        }

        public void setFLastBandTime(String fLastBandTime) {
            this.fLastBandTime = fLastBandTime;
        }

        public void setFStatus(int fStatus) {
            this.fStatus = fStatus;
        }
    }
}
