/*
 * Holds a rejected review's result: which side rejected it, a reason text and a set of paths to
 * the rejected photos or files. JSON keys are bound to differently named Java fields through Gson
 * @SerializedName, so the JSON key, not the Java name, decides what gets read.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

/**
 * 获取被审核驳回的照片或文件路径
 */

public class ApplyPhotoResponse extends BaseBean {


    /**
     * pics : {"cashierDeskForAliPay":"/picture/ab6d4d29f5d140838b3dde1231e2d835.jpg","merchantShopForBluesea":"/picture/c88c0922e54b46f9ae2d95a6d9818d61.jpg","merchantHeadForBluesea":"/picture/9eb124f4cccd4f5a882eb20dd6690d09.jpg","businessLicenseForBluesea":"/picture/1d0888fd0eea4e3f93ae62a39e686ddd.jpg","checkstandForOasis":"/picture/205df34e1fab4f775c9e6951a348f9f3.jpg","merchantShopForOasis":"/picture/e2e83f486dcc475f0358a340fa082e87.jpg","merchantHeadForOasis":"/picture/051ad74b19ca475f50aa4935bd8c076f.jpg","businessLicenseForOasis":"/picture/2f362c753850499fdc83336ac92ce753.jpg","settledForOasis":"/picture/63812181b6d24938d24034614f5013d4.jpg","bdMerchantHeadForOasis":"/picture/047e402968e34737b497033da91295b5.jpg","bdMerchantYylForOasis":"/picture/ce509c11b2f94137a5e33b522d6b2878.jpg"}
     */

    @SerializedName("rejectType")
    private int rejectFrom; //驳回类型 0是蓝海，1是绿岛
    /**
     * pics is null when the response has no pics object, so callers must check it before reading
     * any path from it.
     */
    private PicsBean pics;
    /**
     * reason stays null if the response leaves it out.
     */
    private String reason;

    /**
     * Returns the same PicsBean instance on every call, so changes made through its setters are
     * seen by later callers of getPics.
     */
    public PicsBean getPics() {
        return pics;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the value read from the JSON key rejectType, not from a key named rejectFrom;
     * renaming this field is harmless for parsing, but changing its annotation breaks it.
     */
    public int getRejectFrom() {
        return rejectFrom;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRejectFrom(int rejectFrom) {
        this.rejectFrom = rejectFrom;
    }


    /**
     * Each field maps one JSON key to a Java name grouped by activity: the blueSea fields come
     * mostly from keys ending in Bluesea, the greenLand fields from keys ending in Oasis. Any key
     * missing from the response leaves its field null, so every getter here can return null.
     */
    public static class PicsBean implements Serializable {
        /**
         * cashierDeskForAliPay : /picture/ab6d4d29f5d140838b3dde1231e2d835.jpg
         * merchantShopForBluesea : /picture/c88c0922e54b46f9ae2d95a6d9818d61.jpg
         * merchantHeadForBluesea : /picture/9eb124f4cccd4f5a882eb20dd6690d09.jpg
         * businessLicenseForBluesea : /picture/1d0888fd0eea4e3f93ae62a39e686ddd.jpg
         * checkstandForOasis : /picture/205df34e1fab4f775c9e6951a348f9f3.jpg
         * merchantShopForOasis : /picture/e2e83f486dcc475f0358a340fa082e87.jpg
         * merchantHeadForOasis : /picture/051ad74b19ca475f50aa4935bd8c076f.jpg
         * businessLicenseForOasis : /picture/2f362c753850499fdc83336ac92ce753.jpg
         * settledForOasis : /picture/63812181b6d24938d24034614f5013d4.jpg
         * bdMerchantHeadForOasis : /picture/047e402968e34737b497033da91295b5.jpg
         * bdMerchantYylForOasis : /picture/ce509c11b2f94137a5e33b522d6b2878.jpg
         */

        @SerializedName("cashierDeskForAliPay")
        private String blueSeaCashier; //蓝海:收银台
        /**
         * Java names say InDoor and OutDoor while the keys say merchantShop and merchantHead: the
         * InDoor field reads merchantShop and the OutDoor field reads merchantHead, for both
         * activities.
         */
        @SerializedName("merchantShopForBluesea")
        private String blueSeaInDoor; //蓝海:店内照
        @SerializedName("merchantHeadForBluesea")
        private String blueSeaOutDoor; //蓝海:商户手持门头照
        @SerializedName("businessLicenseForBluesea")
        private String blueSeaBusinessLicense; //蓝海:营业执照
        /**
         * This key is absent from the sample in the comments above, so blueSeaThirdPlatform stays
         * null for a response like that sample.
         */
        @SerializedName("thirdPlatformSettledPic")
        private String blueSeaThirdPlatform; //蓝海: 第三方入驻图片
        /**
         * The Java name calls this a cashier photo while the key is checkstandForOasis; code
         * reading it must go through getGreenLandCashier.
         */
        @SerializedName("checkstandForOasis")
        private String greenLandCashier; //绿岛:checkstandForOasis
        @SerializedName("merchantShopForOasis")
        private String greenLandInDoor; //绿岛:店内照
        @SerializedName("merchantHeadForOasis")
        private String greenLandOutDoor; //绿岛:手持门头
        @SerializedName("businessLicenseForOasis")
        private String greenLandBusinessLicense; //绿岛:营业执照
        /**
         * settledForOasis is read into greenLandThirdPlatform, the green-land counterpart of
         * blueSeaThirdPlatform under a different key name.
         */
        @SerializedName("settledForOasis")
        private String greenLandThirdPlatform; //绿岛:settledForOasis
        /**
         * The two bd-prefixed keys fill the greenLandManager fields; only the green-land side has
         * them, so there are no matching blue-sea getters.
         */
        @SerializedName("bdMerchantHeadForOasis")
        private String greenLandManagerOutDoor; //绿岛:拓展经理和商户合照
        @SerializedName("bdMerchantYylForOasis")
        private String greenLandManagerYoYo; //绿岛:拓展经理悠悠点照片

        /**
         * The getters and setters below are plain field access with no null handling, ordered by
         * name rather than by activity.
         */
        public String getBlueSeaBusinessLicense() {
            return blueSeaBusinessLicense;
        }

        public String getBlueSeaCashier() {
            return blueSeaCashier;
        }

        public String getBlueSeaInDoor() {
            return blueSeaInDoor;
        }

        public String getBlueSeaOutDoor() {
            return blueSeaOutDoor;
        }

        public String getBlueSeaThirdPlatform() {
            return blueSeaThirdPlatform;
        }

        public String getGreenLandBusinessLicense() {
            return greenLandBusinessLicense;
        }

        public String getGreenLandCashier() {
            return greenLandCashier;
        }

        public String getGreenLandInDoor() {
            return greenLandInDoor;
        }

        public String getGreenLandManagerOutDoor() {
            return greenLandManagerOutDoor;
        }

        public String getGreenLandManagerYoYo() {
            return greenLandManagerYoYo;
        }

        public String getGreenLandOutDoor() {
            return greenLandOutDoor;
        }

        public String getGreenLandThirdPlatform() {
            return greenLandThirdPlatform;
        }

        public void setBlueSeaBusinessLicense(String blueSeaBusinessLicense) {
            this.blueSeaBusinessLicense = blueSeaBusinessLicense;
        }

        public void setBlueSeaCashier(String blueSeaCashier) {
            this.blueSeaCashier = blueSeaCashier;
        }

        public void setBlueSeaInDoor(String blueSeaInDoor) {
            this.blueSeaInDoor = blueSeaInDoor;
        }

        public void setBlueSeaOutDoor(String blueSeaOutDoor) {
            this.blueSeaOutDoor = blueSeaOutDoor;
        }

        public void setBlueSeaThirdPlatform(String blueSeaThirdPlatform) {
            this.blueSeaThirdPlatform = blueSeaThirdPlatform;
        }

        public void setGreenLandBusinessLicense(String greenLandBusinessLicense) {
            this.greenLandBusinessLicense = greenLandBusinessLicense;
        }

        public void setGreenLandCashier(String greenLandCashier) {
            this.greenLandCashier = greenLandCashier;
        }

        public void setGreenLandInDoor(String greenLandInDoor) {
            this.greenLandInDoor = greenLandInDoor;
        }

        public void setGreenLandManagerOutDoor(String greenLandManagerOutDoor) {
            this.greenLandManagerOutDoor = greenLandManagerOutDoor;
        }

        public void setGreenLandManagerYoYo(String greenLandManagerYoYo) {
            this.greenLandManagerYoYo = greenLandManagerYoYo;
        }

        public void setGreenLandOutDoor(String greenLandOutDoor) {
            this.greenLandOutDoor = greenLandOutDoor;
        }

        public void setGreenLandThirdPlatform(String greenLandThirdPlatform) {
            this.greenLandThirdPlatform = greenLandThirdPlatform;
        }
    }
}
