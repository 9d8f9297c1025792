/*
 * Models a store-detail response: the outer class wraps one Detail, whose fields Gson fills from
 * JSON keys, several of them renamed through @SerializedName. Beyond plain accessors, Detail turns
 * raw codes into meaning. getStoreStateDesc maps shopState to a Chinese label using the outer
 * class's status constants. The two isActivity… checks compare status ints against
 * FLAG_ALLOW_APPLY_ACTIVITY, and the rank getters pass their strings through
 * TextDefaultUtil.emptyToX. Photo is a nested holder for three picture fields that also exist
 * directly on Detail.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.android.jinjianbao.bean.MyLimit;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

public class StoreDetailResponse extends BaseBean {

    private Detail data;

    /**
     * Only the value 1 counts as allowed. Both isActivityAllowed and
     * isActivityAllowPassedForGreeLand compare against it with ==, so a status of 2 reads as not
     * allowed.
     */
    private static final int FLAG_ALLOW_APPLY_ACTIVITY = 1; //被允许申请活动

    /**
     * Codes matched against shopState in getStoreStateDesc. They are private to the outer class,
     * but the nested Detail can still read them.
     */
    private static final int STORE_STATUS_NORMAL = 0; //正常
    private static final int STORE_STATUS_FROZEN = -1; //冻结
    private static final int STORE_STATUS_FORBIDDEN = -2; //禁用

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    public static class Detail {

        private String shopNo;
        private String shopProvince;
        private String shopCity;
        private String shopArea;
        private String shopDetailedAddress;
        private String shopMobile;
        private String shopName;
        private String shopCreateTimeString;
        private String headShopName;
        private String shopManagerName; // 店长
        private String
                headShopNo; // 总店号
        private String mccCode;
        /**
         * These three picture strings are separate from the fields of the same names inside pics;
         * setting one copy leaves the other unchanged.
         */
        private String businessInside;
        private String doorPhoto;
        private String cashierDesk;
        /**
         * Combined status read only by isActivityAllowed. Detail has no getter or setter for it,
         * so only deserialization or code inside this class sets it.
         */
        private int blueseaAndOasisStatus;
        /**
         * Filled from the JSON key blueseaStatus2. Renaming the Java field keeps parsing working,
         * but changing the annotation string changes which key is read.
         */
        @SerializedName("blueseaStatus2") private int blueseaStatus;
        /**
         * Filled from the key oasisStatus2 and compared with the allow flag by
         * isActivityAllowPassedForGreeLand.
         */
        @SerializedName("oasisStatus2") private int ossisStatus;
        private MyLimit myLimit;
        private String shopMerchantId; //商户ID
        /**
         * Filled from the JSON key nopassReason, so the key the server sends differs from the
         * getter name getRejectReason.
         */
        @SerializedName("nopassReason") private String rejectReason;
        /**
         * Drives getStoreStateDesc. It is independent of shopStatusCode and shopStatusDesc, which
         * are returned as received.
         */
        private int shopState;
        private int shopStatusCode;
        private String shopStatusDesc;
        /**
         * The annotations repeat the field names, which fixes the JSON keys as rank and maxRank
         * even if the fields are renamed.
         */
        @SerializedName("rank") private String rank;
        @SerializedName("maxRank") private String maxRank;
        /**
         * Nested picture holder. It stays null when the response omits it, so check it before
         * calling its getters.
         */
        private Photo pics;

        public int getBlueseaStatus() {
            return blueseaStatus;
        }

        public String getBusinessInside() {
            return businessInside;
        }

        public String getCashierDesk() {
            return cashierDesk;
        }

        public String getDoorPhoto() {
            return doorPhoto;
        }

        public String getHeadShopName() {
            return headShopName;
        }

        public String getHeadShopNo() {
            return headShopNo;
        }

        /**
         * Unlike the plain string getters, returns maxRank after passing it through
         * TextDefaultUtil.emptyToX rather than returning the raw field.
         */
        public String getMaxRank() {
            return TextDefaultUtil.emptyToX(maxRank);
        }

        public String getMccCode() {
            return mccCode;
        }

        public MyLimit getMyLimit() {
            return myLimit;
        }

        public int getOssisStatus() {
            return ossisStatus;
        }

        public Photo getPics() {
            return pics;
        }

        /**
         * Applies the same transformation as getMaxRank, this time to rank.
         */
        public String getRank() {
            return TextDefaultUtil.emptyToX(rank);
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getShopArea() {
            return shopArea;
        }

        public String getShopCity() {
            return shopCity;
        }

        public String getShopCreateTimeString() {
            return shopCreateTimeString;
        }

        public String getShopDetailedAddress() {
            return shopDetailedAddress;
        }

        public String getShopManagerName() {
            return shopManagerName;
        }

        public String getShopMerchantId() {
            return shopMerchantId;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopNo() {
            return shopNo;
        }

        public String getShopProvince() {
            return shopProvince;
        }

        public int getShopState() {
            return shopState;
        }

        public int getShopStatusCode() {
            return shopStatusCode;
        }

        public String getShopStatusDesc() {
            return shopStatusDesc;
        }

        /**
         * Each case returns, so there is no fall-through. For example, 0 gives 正常, -1 gives 冻结 and
         * -2 gives 禁用, while any other value such as 1 leaves the switch and yields 未知.
         */
        public String getStoreStateDesc() {
            switch (shopState) {
                case STORE_STATUS_NORMAL: return "正常";
                case STORE_STATUS_FROZEN: return "冻结";
                case STORE_STATUS_FORBIDDEN: return "禁用";
            }

            return "未知";
        }

        /**
         * True only when blueseaAndOasisStatus equals 1. The separately parsed blueseaStatus is
         * not consulted.
         */
        public boolean isActivityAllowed() {
            return blueseaAndOasisStatus == FLAG_ALLOW_APPLY_ACTIVITY;
        }

        /**
         * Checks ossisStatus alone, so it can be true while isActivityAllowed is false, for
         * example with ossisStatus 1 and blueseaAndOasisStatus 0.
         */
        public boolean isActivityAllowPassedForGreeLand() {
            return ossisStatus == FLAG_ALLOW_APPLY_ACTIVITY;
        }

        public void setBlueseaStatus(int blueseaStatus) {
            this.blueseaStatus = blueseaStatus;
        }

        public void setBusinessInside(String businessInside) {
            this.businessInside = businessInside;
        }

        public void setCashierDesk(String cashierDesk) {
            this.cashierDesk = cashierDesk;
        }

        public void setDoorPhoto(String doorPhoto) {
            this.doorPhoto = doorPhoto;
        }

        public void setHeadShopName(String headShopName) {
            this.headShopName = headShopName;
        }

        public void setHeadShopNo(String headShopNo) {
            this.headShopNo = headShopNo;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public void setMyLimit(MyLimit myLimit) {
            this.myLimit = myLimit;
        }

        public void setOssisStatus(int ossisStatus) {
            this.ossisStatus = ossisStatus;
        }

        public void setPics(Photo pics) {
            this.pics = pics;
        }

        public void setShopArea(String shopArea) {
            this.shopArea = shopArea;
        }

        public void setShopCity(String shopCity) {
            this.shopCity = shopCity;
        }

        public void setShopCreateTimeString(String shopCreateTimeString) {
            this.shopCreateTimeString = shopCreateTimeString;
        }

        public void setShopDetailedAddress(String shopDetailedAddress) {
            this.shopDetailedAddress = shopDetailedAddress;
        }

        public void setShopManagerName(String shopManagerName) {
            this.shopManagerName = shopManagerName;
        }

        public void setShopMerchantId(String shopMerchantId) {
            this.shopMerchantId = shopMerchantId;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopNo(String shopNo) {
            this.shopNo = shopNo;
        }

        public void setShopProvince(String shopProvince) {
            this.shopProvince = shopProvince;
        }

        public void setShopState(int shopState) {
            this.shopState = shopState;
        }

        public void setShopStatusCode(int shopStatusCode) {
            this.shopStatusCode = shopStatusCode;
        }

        public void setShopStatusDesc(String shopStatusDesc) {
            this.shopStatusDesc = shopStatusDesc;
        }

        /**
         * Keeps its own copies of the three picture fields; nothing in Detail keeps them in step
         * with Detail's top-level fields.
         */
        public static class Photo {
            private String businessInside;
            private String doorPhoto;
            private String cashierDesk;

            public String getBusinessInside() {
                return businessInside;
            }

            public String getCashierDesk() {
                return cashierDesk;
            }

            public String getDoorPhoto() {
                return doorPhoto;
            }

            public void setBusinessInside(String businessInside) {
                this.businessInside = businessInside;
            }

            public void setCashierDesk(String cashierDesk) {
                this.cashierDesk = cashierDesk;
            }

            public void setDoorPhoto(String doorPhoto) {
                this.doorPhoto = doorPhoto;
            }
        }
    }
}
