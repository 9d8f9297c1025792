/*
 * Holds one store record read by Gson, where @SerializedName maps server keys onto differently
 * named fields, for example oasisStatus onto greenLandStatus and isHeadShop onto type. Getters
 * return raw fields, except that check-in time, rank and max rank get defaults. Several methods
 * translate the integer activity codes 0 to 3 into string resource ids, color resource ids or a
 * five-way apply status. Being Serializable, the whole record can be written through Java
 * serialization.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.stores;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

import java.io.Serializable;

public class StoreEntity implements Serializable{

    /**
     * Activity status codes shared by blueSeaStatus, greenLandStatus and getStatusColor: 0 allow
     * apply, 1 passed, 2 rejected, 3 auditing.
     */
    public static final int ACTIVITY_STATUS_AUDIT_PASS = 1;

    private static int TYPE_BRANCH = 0;
    /**
     * The value of type, read from isHeadShop, that isHeadType treats as a head store.
     */
    private static int TYPE_HEAD = 1;

    private static final int ACTIVITY_STATUS_ALLOW_APPLY = 0;
    private static final int ACTIVITY_STATUS_AUDIT_REJECT = 2;
    private static final int ACTIVITY_STATUS_AUDITTING = 3;

    private static final int FLAG_ALLOW_APPLY_ACTIVITY = 1;

    @SerializedName("blueseaAndOasisStatus")
    private int blueseaAndOasisStatus;
    @SerializedName("lytStatus")
    private int lytStatus;
    @SerializedName("blueseaStatus")
    private int blueSeaStatus;
    @SerializedName("oasisStatus")
    private int greenLandStatus;
    @SerializedName("rank")
    private String rank;
    @SerializedName("maxRank")
    private String maxRank;
    @SerializedName("shopProvince")
    private String province;
    @SerializedName("shopCity")
    private String city;
    @SerializedName("shopArea")
    private String area;
    @SerializedName("shopDetailedAddress")
    private String address;
    @SerializedName("shopManagerName")
    private String owner;
    @SerializedName("shopName")
    private String name;
    /**
     * Filled from the isHeadShop key; isHeadType compares it with TYPE_HEAD.
     */
    @SerializedName("isHeadShop")
    private int type;
    @SerializedName("shopNo")
    private String storeNo;
    /**
     * Shop status code; convertToRealApplyStatus checks whether it is 1 to split the auditing case
     * in two.
     */
    @SerializedName("shopStatusCode")
    private int status;
    @SerializedName(value = "shopCreateTimeString")
    private String checkInTime;
    @SerializedName("shopMerchantId")
    private String merchantId;
    @SerializedName("groupType")
    private int groupType;

    public boolean isActivityAllowPassedForGreeLand() {
        return false;
    }

    public boolean isActivityAllowed() {
        return false;
    }

    /**
     * Codes 0, 1 and 2 pass through unchanged. Code 3 becomes 3 unless this store's shop status
     * code is 1, in which case it becomes 4. Example: status 3 with shopStatusCode 1 returns 4,
     * with shopStatusCode 0 returns 3, and status 7 returns 0. Each return is preceded by the
     * trace exit call with the same id as the entry call.
     */
    public int convertToRealApplyStatus(int status) {
        AppMethodBeat.i(5206);
        switch (status) {
            case ACTIVITY_STATUS_ALLOW_APPLY:
                AppMethodBeat.o(5206);
                return 0;
            case ACTIVITY_STATUS_AUDIT_PASS:
                AppMethodBeat.o(5206);
                return 1;
            case ACTIVITY_STATUS_AUDIT_REJECT:
                AppMethodBeat.o(5206);
                return 2;
            case ACTIVITY_STATUS_AUDITTING:
                // String.valueOf followed by equals("1") is true exactly when this.status is the
                // int 1.
                if(!"1".equals(String.valueOf(this.status))) {
                    AppMethodBeat.o(5206);
                    return 3;
                }
                AppMethodBeat.o(5206);
                return 4;
        }
        // Any code outside 0 to 3 ends here and gets 0, the same result as allow apply.
        AppMethodBeat.o(5206);
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getBlueSeaStatus() {
        return blueSeaStatus;
    }

    /**
     * Returns a string resource id, not text. Codes 0 to 3 map to their four blue sea strings and
     * anything else to R.string.unknown; getGreenLandStatusDesc uses the same table for
     * greenLandStatus.
     */
    public int getBlueSeaStatusDesc() {
        switch (blueSeaStatus) {
            case ACTIVITY_STATUS_ALLOW_APPLY:
                return R.string.blue_sea_status_allow_apply;
            case ACTIVITY_STATUS_AUDIT_PASS:
                return R.string.blue_sea_status_audit_pass;
            case ACTIVITY_STATUS_AUDIT_REJECT:
                return R.string.blue_sea_status_audit_reject;
            case ACTIVITY_STATUS_AUDITTING:
                return R.string.blue_sea_status_auditting;
        }
        return R.string.unknown;
    }

    public String getCheckInTime() {
        // A null time becomes an empty string, so callers can display it without a null check.
        return checkInTime == null ? "" : checkInTime;
    }

    public String getCity() {
        return city;
    }

    public int getGreenLandStatus() {
        return greenLandStatus;
    }

    public int getGreenLandStatusDesc() {
        switch (greenLandStatus) {
            case ACTIVITY_STATUS_ALLOW_APPLY:
                return R.string.green_land_status_allow_apply;
            case ACTIVITY_STATUS_AUDIT_PASS:
                return R.string.green_land_status_audit_pass;
            case ACTIVITY_STATUS_AUDIT_REJECT:
                return R.string.green_land_status_audit_reject;
            case ACTIVITY_STATUS_AUDITTING:
                return R.string.green_land_status_auditting;
        }
        return R.string.unknown;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getLytStatus() {
        return lytStatus;
    }

    public String getMaxRank() {
        AppMethodBeat.i(5205);
        // The raw rank is routed through TextDefaultUtil.emptyToX rather than returned as is;
        // getMaxRank does the same for maxRank.
        String maxRankText = TextDefaultUtil.emptyToX(maxRank);
        AppMethodBeat.o(5205);
        return maxRankText;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getProvince() {
        return province;
    }

    public String getRank() {
        AppMethodBeat.i(5204);
        String rankText = TextDefaultUtil.emptyToX(rank);
        AppMethodBeat.o(5204);
        return rankText;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Works on the status passed in, not on a field, so one color table serves blue sea, green
     * land or converted statuses. Codes outside 0 to 3, including 4 from convertToRealApplyStatus,
     * fall back to the default color.
     */
    public int getStatusColor(int activityStatus) {
        switch (activityStatus) {
            case ACTIVITY_STATUS_ALLOW_APPLY:
                return R.color.textColorActivityStatusAllowApply;
            case ACTIVITY_STATUS_AUDIT_PASS:
                return R.color.textColorActivityStatusPassed;
            case ACTIVITY_STATUS_AUDIT_REJECT:
                return R.color.textColorActivityStatusRejected;
            case ACTIVITY_STATUS_AUDITTING:
                return R.color.textColorActivityStatusAuditing;
        }
        return R.color.textColorActivityStatusDefault;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public int getType() {
        return type;
    }


    boolean isAllowModifyBlueSea() {
        return true;
    }

    private boolean isAllowModifyActivity(int status) {
        return status != ACTIVITY_STATUS_AUDIT_PASS && status != ACTIVITY_STATUS_AUDITTING;
    }

    boolean isAllowModifyGreenLand() {
        return true;
    }

    /**
     * True only for code 2; auditing and unknown codes count as not rejected.
     */
    public boolean isBlueSeaRejected() {
        return blueSeaStatus == ACTIVITY_STATUS_AUDIT_REJECT;
    }

    public boolean isGreenLandRejected() {
        return greenLandStatus == ACTIVITY_STATUS_AUDIT_REJECT;
    }

    /**
     * True only when type is 1; 0 and any other value count as not head.
     */
    public boolean isHeadType() {
        return type == TYPE_HEAD;
    }

    public boolean isLYTAllowed() {
        return false;
    }

    public boolean isOtherActivityAllowed() {
        return false;
    }



    /**
     * Setters overwrite fields without validation; status values outside 0 to 3 later map to the
     * unknown string or default color.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBlueSeaStatus(int blueSeaStatus) {
        this.blueSeaStatus = blueSeaStatus;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGreenLandStatus(int greenLandStatus) {
        this.greenLandStatus = greenLandStatus;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
