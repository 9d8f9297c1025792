/*
 * Holds one page of salesperson summaries as Gson reads it from JSON: a list of SaleMan records
 * and a totalCount taken as sent. getList returns an empty list instead of null, but the SaleMan
 * getters return their fields unchanged, so each may be null.
 */
package com.ixdevo.shouyintongagent.bean.saleman;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleMans implements Serializable {
    private List<SaleMan> list;
    /**
     * Stays 0 when the JSON has no "totalCount" key.
     */
    private int totalCount;

    public List<SaleMan> getList() {
        // A new empty list is built on each call and never stored back in the field, so anything a
        // caller adds to it is lost.
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Unlike SaleManDetail, these getters do not replace null with "".
     */
    public static class SaleMan implements Serializable {
        @SerializedName("fbdAccount")
        private String account;
        @SerializedName("createTime")
        private String entryDate;
        @SerializedName("fbdId")
        private String id;
        @SerializedName("fbdName")
        private String name;
        @SerializedName("fagentParentId")
        private String parentId;
        @SerializedName("fbdPhone")
        private String phone;

        public String getAccount() {
            return account;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPhone() {
            return phone;
        }
    }
}
