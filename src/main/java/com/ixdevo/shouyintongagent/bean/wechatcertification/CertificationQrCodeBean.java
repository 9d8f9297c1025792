/*
 * Carries the data for a certification QR code: merchant name, WeChat merchant id, applicant and
 * code URL. Gson fills it from JSON, and Android can pass it between components as a Parcelable.
 * writeToParcel writes the four strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.ixdevo.shouyintongagent.bean.wechatcertification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificationQrCodeBean implements Parcelable, Serializable {
    private String merchantName;
    @SerializedName("wxMerchantId")
    private String merchantWxId;
    private String applicant;
    private String codeUrl;

    public CertificationQrCodeBean() {
    }

    /**
     * Leaves applicant null. Parcel.writeString accepts null, and readString gives it back as
     * null.
     */
    public CertificationQrCodeBean(String merchantName, String merchantWxId, String codeUrl) {
        this.merchantName = merchantName;
        this.merchantWxId = merchantWxId;
        this.codeUrl = codeUrl;
    }

    /**
     * The reads must follow the order in which writeToParcel writes: name, WeChat id, applicant,
     * URL. Changing either side alone would put values into the wrong fields on the receiving
     * side.
     */
    public CertificationQrCodeBean(Parcel in) {
        merchantName = in.readString();
        merchantWxId = in.readString();
        applicant = in.readString();
        codeUrl = in.readString();
    }

    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<CertificationQrCodeBean> CREATOR = new Creator<CertificationQrCodeBean>() {

        @Override
        public CertificationQrCodeBean createFromParcel(Parcel source) {
            return new CertificationQrCodeBean(source);
        }

        @Override
        public CertificationQrCodeBean[] newArray(int size) {
            return new CertificationQrCodeBean[size];
        }
    };

    public String getApplicant() {
        return applicant;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantWxId() {
        return merchantWxId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads by.
        dest.writeString(merchantName);
        dest.writeString(merchantWxId);
        dest.writeString(applicant);
        dest.writeString(codeUrl);
    }
}
