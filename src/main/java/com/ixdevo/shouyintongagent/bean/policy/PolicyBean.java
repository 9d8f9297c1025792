/*
 * Models a policy with its id, name, merchant counts and a modify flag. It is read from JSON under
 * Gson key names and passed between Android components as a Parcelable. Identity is id plus name:
 * equals, hashCode and toString use only those two, so beans that differ only in counts or the
 * flag compare equal. The protected Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. copy and clone both return a shallow copy.
 */
package com.ixdevo.shouyintongagent.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

public class PolicyBean implements Parcelable, Serializable, Cloneable {

    /**
     * The JSON keys are policyNo for id, modify for canModify and policyName for name. Renaming
     * these Java fields does not change the keys.
     */
    @SerializedName(value = "policyNo")
    private String id;
    private String allMerchantCount;
    @SerializedName(value = "modify")
    private boolean canModify;
    @SerializedName(value = "policyName")
    private String name;
    private String selfMerchantCount;

    public PolicyBean() {
    }

    public PolicyBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, selfMerchantCount, allMerchantCount, then
     * a byte where any nonzero value means canModify. Changing one order without the other shifts
     * every later field.
     */
    protected PolicyBean(Parcel in) {
        AppMethodBeat.i(2625);
        id = in.readString();
        name = in.readString();
        selfMerchantCount = in.readString();
        allMerchantCount = in.readString();
        canModify = in.readByte() != 0;
        AppMethodBeat.o(2625);
    }

    /**
     * The Parcelable contract needs this. It is assigned in the static block so Android can
     * rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PolicyBean> CREATOR;

    static {
        AppMethodBeat.i(2641);
        CREATOR = new Parcelable.Creator<PolicyBean>() {
            @Override
            public PolicyBean createFromParcel(Parcel in) {
                AppMethodBeat.i(2627);
                PolicyBean policy = new PolicyBean(in);
                AppMethodBeat.o(2627);
                return policy;
            }

            @Override
            public PolicyBean[] newArray(int size) {
                AppMethodBeat.i(2626);
                PolicyBean[] objects = new PolicyBean[size];
                AppMethodBeat.o(2626);
                return objects;
            }
        };
        AppMethodBeat.o(2641);
    }

    /**
     * Makes a shallow field copy through Object.clone, which the Cloneable interface permits. If
     * an exception is caught, it returns a new bean with only id and name, leaving the counts null
     * and canModify false.
     */
    public PolicyBean copy() {
        AppMethodBeat.i(2635);
        try {
            PolicyBean clone = (PolicyBean) super.clone();
            AppMethodBeat.o(2635);
            return clone;
        } catch (Exception e) {
            PolicyBean fallback = new PolicyBean(id, name);
            AppMethodBeat.o(2635);
            return fallback;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AppMethodBeat.i(2640);
        PolicyBean clone = copy();
        AppMethodBeat.o(2640);
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(2630);
        if (this == o) {
            AppMethodBeat.o(2630);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(2630);
            return false;
        }
        PolicyBean commonBean = (PolicyBean) o;
        // Counts and canModify are ignored, and null fields compare equal to null. For example,
        // ("1","A") equals ("1","A") whatever their counts are.
        boolean z = Objects.equals(id, commonBean.id) && Objects.equals(name, commonBean.name);
        AppMethodBeat.o(2630);
        return z;
    }

    public String getAllMerchantCount() {
        return allMerchantCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSelfMerchantCount() {
        return selfMerchantCount;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(2632);
        // Hashes the same two fields that equals compares, which keeps the equals and hashCode
        // contract for sets and map keys.
        int hash = Objects.hash(id, name);
        AppMethodBeat.o(2632);
        return hash;
    }

    public boolean isCanModify() {
        return canModify;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(2633);
        // For example, id P01 with name Base gives P01-Base, and a null part prints as null.
        String s = id + "-" + name;
        AppMethodBeat.o(2633);
        return s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(2628);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(selfMerchantCount);
        dest.writeString(allMerchantCount);
        // The boolean is stored as byte 1 or 0, which the Parcel constructor turns back into a
        // boolean.
        dest.writeByte((byte) (canModify ? 1 : 0));
        AppMethodBeat.o(2628);
    }
}
