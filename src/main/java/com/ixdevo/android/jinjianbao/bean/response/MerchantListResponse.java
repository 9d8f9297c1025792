/*
 * Holds a merchant list response with a total count. getList turns a missing list into an empty
 * one. The nested Merchant maps two JSON keys onto renamed fields through Gson's SerializedName.
 * It derives two checks from its status fields, and isGreenLandStatusPassed builds on
 * isActivityAllowed.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class MerchantListResponse extends BaseBean {

    /**
     * Stored separately from the list, so it need not equal the number of merchants returned.
     */
    private int totalCount;
    private List<Merchant> list;

    public List<Merchant> getList() {
        AppMethodBeat.i(5825);
        // A null list is replaced by Collections.emptyList() and kept in the field, so callers can
        // loop without a null check. That list is immutable, so adding to it throws
        // UnsupportedOperationException.
        if (list == null) {
            list = Collections.emptyList();
        }
        List<Merchant> merchants = list;
        AppMethodBeat.o(5825);
        return merchants;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<Merchant> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Implements Serializable, so its instance fields must serialize too; all of them are Strings
     * or ints.
     */
    public static class Merchant implements Serializable {
        private String fMerchantId;
        /**
         * The JSON key "fMerchantName" fills this field.
         */
        @SerializedName("fMerchantName")
        private String merchantName;
        private String fcreateTime;
        private String fApplicant;
        private String fAddress;
        private String statusCde;
        private String statusDesc;
        /**
         * Has no getter or setter; it is read only by isActivityAllowed.
         */
        private int blueseaAndOasisStatus;
        private int blueseaStatus;//蓝海开通状态，1/0-能/不能开通蓝海
        /**
         * The JSON key "oasisStatus" fills this field.
         */
        @SerializedName("oasisStatus")
        private int greenLandStatus;
        private static final int FLAG_ALLOW_APPLY_ACTIVITY = 1;

        public int getBlueseaStatus() {
            return blueseaStatus;
        }

        public String getFMerchantId() {
            return fMerchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getFcreateTime() {
            return fcreateTime;
        }

        public String getFApplicant() {
            return fApplicant;
        }

        public String getFAddress() {
            return fAddress;
        }

        public String getStatusCde() {
            return statusCde;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public int getGreenLandStatus() {
            return greenLandStatus;
        }

        public boolean isActivityAllowed() {
            AppMethodBeat.i(5810);
            boolean z = true;
            // The result is true only when blueseaAndOasisStatus is 1 and statusCde is not "4".
            // Status 1 with code "2" gives true, status 1 with code "4" gives false, and status 0
            // gives false. A null statusCde counts as not "4".
            if (!(blueseaAndOasisStatus == 1 && !"4".equals(statusCde))) {
                z = false;
            }
            AppMethodBeat.o(5810);
            return z;
        }

        public boolean isGreenLandStatusPassed() {
            AppMethodBeat.i(5811);
            // The result is true only if greenLandStatus is 0 and the activity check passes;
            // greenLandStatus 1 gives false whatever the other fields hold.
            boolean z = greenLandStatus == 0 && isActivityAllowed();
            AppMethodBeat.o(5811);
            return z;
        }

        public void setBlueseaStatus(int blueseaStatus) {
            this.blueseaStatus = blueseaStatus;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setFcreateTime(String fcreateTime) {
            this.fcreateTime = fcreateTime;
        }

        public void setFApplicant(String fApplicant) {
            this.fApplicant = fApplicant;
        }

        public void setFAddress(String fAddress) {
            this.fAddress = fAddress;
        }

        public void setStatusCde(String statusCde) {
            this.statusCde = statusCde;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setGreenLandStatus(int greenLandStatus) {
            this.greenLandStatus = greenLandStatus;
        }
    }
}
