/*
 * Carries a list of OperateNote records on top of BaseBean; each OperateNote is a Serializable
 * bundle of strings exposed through plain getters and setters that do no validation.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PosOperateNotesResponse extends BaseBean{
    /**
     * Null until set; getList hands it back unchanged, with no empty-list fallback.
     */
    private List<OperateNote> list;

    public List<OperateNote> getList() {
        return list;
    }

    public void setList(List<OperateNote> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances exist without an outer response; it stays serializable because
     * all seven fields are String.
     */
    public static class OperateNote implements Serializable{
        /**
         * Independent of fOperationContent; neither accessor falls back to the other when one is
         * null.
         */
        private String fAppOperationContent;
        private String fMerchantId;

        public String getFAppOperationContent() {
            return fAppOperationContent;
        }

        public String getFMerchantId() {
            return fMerchantId;
        }

        public String getFOperationContent() {
            return fOperationContent;
        }

        public String getFOperatorName() {
            return fOperatorName;
        }

        public String getFOperatorTime() {
            // Returns the raw string it was set with; no date parsing happens here.
            return fOperatorTime;
        }

        public String getFPinpadId() {
            return fPinpadId;
        }

        public String getFPinpadUuid() {
            return fPinpadUuid;
        }

        private String fOperationContent;
        private String fOperatorName;
        private String fOperatorTime;
        private String fPinpadId;
        private String fPinpadUuid;

        public void setFAppOperationContent(String fAppOperationContent) {
            this.fAppOperationContent = fAppOperationContent;
        }

        public void setFMerchantId(String fMerchantId) {
            this.fMerchantId = fMerchantId;
        }

        public void setFOperationContent(String fOperationContent) {
            this.fOperationContent = fOperationContent;
        }

        public void setFOperatorName(String fOperatorName) {
            this.fOperatorName = fOperatorName;
        }

        public void setFOperatorTime(String fOperatorTime) {
            this.fOperatorTime = fOperatorTime;
        }

        public void setFPinpadId(String fPinpadId) {
            this.fPinpadId = fPinpadId;
        }

        public void setFPinpadUuid(String fPinpadUuid) {
            this.fPinpadUuid = fPinpadUuid;
        }


    }


}
