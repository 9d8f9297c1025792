/*
 * Holds nine rate settings as strings and passes them between Android components as a Parcelable.
 * Every field starts as an empty string, so a getter returns "" rather than null until a setter or
 * Parcel replaces the value. The only constructor is the protected Parcel one, so code outside
 * this package or subclasses obtains instances through CREATOR. The writeToParcel order matches
 * both the field order and the constructor's read order.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName MerchantUnionCommissionBean
 * @Description 商户银联费率设定最低值
 */
public class MerchantUnionCommissionBean implements Parcelable {


    /**
     * These "" defaults hold only until the Parcel constructor runs. It overwrites each field with
     * the string that was written, which may be null.
     */
    private String t1_commission_debit = "";
    private String t1_commission_credit = "";
    private String t1_commission_overseas = "";
    private String t0_commission_debit = "";
    private String t0_commission_credit = "";
    private String t0_commission_overseas = "";
    /**
     * The T0 fixed fee is kept separately from the three T0 percentage fields. t1_debit_max_fee
     * below plays the matching role for T1.
     */
    private String t0_commission_fixed_fee = "";
    /**
     * Stored here as text with an empty default. Nothing in this class checks which values are
     * allowed.
     */
    private String t0_scheme = "";
    private String t1_debit_max_fee = "";


    /**
     * Reads nine strings in field order. Any field added or moved must change this method and
     * writeToParcel at the same position, or later values shift into the wrong fields.
     */
    protected MerchantUnionCommissionBean(Parcel in) {
        t1_commission_debit = in.readString();
        t1_commission_credit = in.readString();
        t1_commission_overseas = in.readString();
        t0_commission_debit = in.readString();
        t0_commission_credit = in.readString();
        t0_commission_overseas = in.readString();
        t0_commission_fixed_fee = in.readString();
        t0_scheme = in.readString();
        t1_debit_max_fee = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel is the only public way shown to get a
     * new instance, because the constructor is protected.
     */
    public static final Creator<MerchantUnionCommissionBean> CREATOR = new Creator<MerchantUnionCommissionBean>() {
        @Override
        public MerchantUnionCommissionBean createFromParcel(Parcel in) {
            return new MerchantUnionCommissionBean(in);
        }

        @Override
        public MerchantUnionCommissionBean[] newArray(int size) {
            return new MerchantUnionCommissionBean[size];
        }
    };

    /**
     * Returns the same static CREATOR, for callers that prefer a getter to reading the field.
     */
    public static Creator<MerchantUnionCommissionBean> getCREATOR() {
        return CREATOR;
    }

    public String getT1_commission_debit() {
        return t1_commission_debit;
    }

    public void setT1_commission_debit(String t1_commission_debit) {
        this.t1_commission_debit = t1_commission_debit;
    }

    public String getT1_commission_credit() {
        return t1_commission_credit;
    }

    public void setT1_commission_credit(String t1_commission_credit) {
        this.t1_commission_credit = t1_commission_credit;
    }

    public String getT1_commission_overseas() {
        return t1_commission_overseas;
    }

    public void setT1_commission_overseas(String t1_commission_overseas) {
        this.t1_commission_overseas = t1_commission_overseas;
    }

    public String getT0_commission_debit() {
        return t0_commission_debit;
    }

    public void setT0_commission_debit(String t0_commission_debit) {
        this.t0_commission_debit = t0_commission_debit;
    }

    public String getT0_commission_credit() {
        return t0_commission_credit;
    }

    public void setT0_commission_credit(String t0_commission_credit) {
        this.t0_commission_credit = t0_commission_credit;
    }

    public String getT0_commission_overseas() {
        return t0_commission_overseas;
    }

    public void setT0_commission_overseas(String t0_commission_overseas) {
        this.t0_commission_overseas = t0_commission_overseas;
    }

    public String getT0_commission_fixed_fee() {
        return t0_commission_fixed_fee;
    }

    public void setT0_commission_fixed_fee(String t0_commission_fixed_fee) {
        this.t0_commission_fixed_fee = t0_commission_fixed_fee;
    }

    public String getT0_scheme() {
        return t0_scheme;
    }

    public void setT0_scheme(String t0_scheme) {
        this.t0_scheme = t0_scheme;
    }

    public String getT1_debit_max_fee() {
        return t1_debit_max_fee;
    }

    public void setT1_debit_max_fee(String t1_debit_max_fee) {
        this.t1_debit_max_fee = t1_debit_max_fee;
    }


    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nine strings in declaration order, the same order the Parcel constructor
        // reads them.
        dest.writeString(t1_commission_debit);
        dest.writeString(t1_commission_credit);
        dest.writeString(t1_commission_overseas);
        dest.writeString(t0_commission_debit);
        dest.writeString(t0_commission_credit);
        dest.writeString(t0_commission_overseas);
        dest.writeString(t0_commission_fixed_fee);
        dest.writeString(t0_scheme);
        dest.writeString(t1_debit_max_fee);
    }

}
