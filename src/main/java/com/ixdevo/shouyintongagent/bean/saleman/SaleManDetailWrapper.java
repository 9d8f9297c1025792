/*
 * Holds one salesperson's detail as Gson reads it from a JSON object that nests the record under
 * the key "bdTeamCityZoneInfoDto". Every string getter of SaleManDetail turns a null field into
 * "", so screens can show the values without null checks. getStateText turns the numeric state
 * code into a display label.
 */
package com.ixdevo.shouyintongagent.bean.saleman;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SaleManDetailWrapper implements Serializable {
    /**
     * If the JSON has no such key, this field stays null.
     */
    @SerializedName("bdTeamCityZoneInfoDto")
    private SaleManDetail saleManDetail;

    /**
     * Returns null when the response held no detail object, unlike the string getters of
     * SaleManDetail, which never return null.
     */
    public SaleManDetail getSaleManDetail() {
        return saleManDetail;
    }

    public static class SaleManDetail implements Serializable {
        /**
         * Codes the server sends in "fbdState"; getStateText maps each of these three to a label.
         */
        public static final int STATE_OFF = 2;
        public static final int STATE_ON = 1;
        public static final int STATE_TEMP = 3;
        @SerializedName("fbdAccount")
        private String account;
        @SerializedName("leaveTime")
        private String departureDate;
        @SerializedName("createTime")
        private String entryDate;
        @SerializedName("fbdId")
        private String id;
        @SerializedName("fbdName")
        private String name;
        @SerializedName("fremark")
        private String note;
        @SerializedName("fagentParentId")
        private String parentId;
        @SerializedName("fbdPhone")
        private String phone;
        /**
         * A missing "fbdState" key leaves the int default 0, which matches none of the STATE_
         * constants.
         */
        @SerializedName("fbdState")
        private int state;

        public String getAccount() {
            // Objects.requireNonNullElse returns "" when Gson left the field null, for example
            // when the key was absent or its JSON value was null.
            return Objects.requireNonNullElse(account, "");
        }

        public String getDepartureDate() {
            return Objects.requireNonNullElse(departureDate, "");
        }

        public String getEntryDate() {
            return Objects.requireNonNullElse(entryDate, "");
        }

        public String getId() {
            return Objects.requireNonNullElse(id, "");
        }

        public String getName() {
            return Objects.requireNonNullElse(name, "");
        }

        public String getNote() {
            return Objects.requireNonNullElse(note, "");
        }

        public String getParentId() {
            return Objects.requireNonNullElse(parentId, "");
        }

        public String getPhone() {
            return Objects.requireNonNullElse(phone, "");
        }

        public int getState() {
            return state;
        }

        public String getStateText() {
            // For example, 1 gives the STATE_ON label and 3 gives the STATE_TEMP label, while any
            // other value, including the 0 from a missing key, falls to the default and gives "".
            switch (state) {
                case SaleManDetail.STATE_ON:
                    return "在职";
                case SaleManDetail.STATE_OFF:
                    return "离职";
                case SaleManDetail.STATE_TEMP:
                    return "试岗";
                default:
                    return "";
            }
        }
    }
}
