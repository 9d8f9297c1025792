/*
 * Bundles one settlement scheme string with three SignedCommissionBean tiers, one T1 and two T0,
 * so they can be passed as a single Parcelable. The no-argument constructor sets only the scheme
 * and leaves all three tiers null until the setters fill them. writeToParcel and the Parcel
 * constructor handle the scheme first and then the three tiers in a fixed order, with each tier
 * parcelled through its own CREATOR.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignedUnionCommissionBean implements Parcelable {

    private String t0_scheme; //D1 还是T0

    /**
     * May be null; writeParcelable writes a null marker and readParcelable returns null, so an
     * unset tier survives a round trip as null.
     */
    private SignedCommissionBean t1_commission;
    //T0费率1
    private SignedCommissionBean t0_commission_1;
    //T0费率2
    private SignedCommissionBean t0_commission_2;

    protected SignedUnionCommissionBean(Parcel in) {
        t0_scheme = in.readString();
        // SignedCommissionBean's class loader lets readParcelable find that class's CREATOR, which
        // then reads the nested eighteen strings.
        t1_commission = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        t0_commission_1 = in.readParcelable(SignedCommissionBean.class.getClassLoader());
        t0_commission_2 = in.readParcelable(SignedCommissionBean.class.getClassLoader());
    }

    public SignedUnionCommissionBean() {
        // The three commission tiers stay null here, so callers must check or set them before
        // reading their rates.
        this.t0_scheme = "1";//先默认给个值D1
    }

    public static final Creator<SignedUnionCommissionBean> CREATOR = new Creator<SignedUnionCommissionBean>() {
        @Override
        public SignedUnionCommissionBean createFromParcel(Parcel in) {
            return new SignedUnionCommissionBean(in);
        }

        @Override
        public SignedUnionCommissionBean[] newArray(int size) {
            return new SignedUnionCommissionBean[size];
        }
    };

    public SignedCommissionBean getT0_commission_1() {
        return t0_commission_1;
    }

    public SignedCommissionBean getT0_commission_2() {
        return t0_commission_2;
    }

    public String getT0_scheme() {
        return t0_scheme;
    }

    public SignedCommissionBean getT1_commission() {
        return t1_commission;
    }

    public void setT0_commission_1(SignedCommissionBean t0_commission_1) {
        this.t0_commission_1 = t0_commission_1;
    }

    public void setT0_commission_2(SignedCommissionBean t0_commission_2) {
        this.t0_commission_2 = t0_commission_2;
    }

    public void setT0_scheme(String t0_scheme) {
        this.t0_scheme = t0_scheme;
    }

    public void setT1_commission(SignedCommissionBean t1_commission) {
        this.t1_commission = t1_commission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The scheme string must come before the three tiers, and the tiers must stay in T1, T0 1,
        // T0 2 order to match the Parcel constructor.
        dest.writeString(t0_scheme);
        dest.writeParcelable(t1_commission, flags);
        dest.writeParcelable(t0_commission_1, flags);
        dest.writeParcelable(t0_commission_2, flags);
    }
}
