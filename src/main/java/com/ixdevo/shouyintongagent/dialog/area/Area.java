/*
 * Holds one province, city or district entry as three strings, filled by the area list API or by
 * the setters. It can cross Intents as a Parcelable, where the constructor reads the fields back
 * in the order writeToParcel wrote them, or as a Serializable.
 */
package com.ixdevo.shouyintongagent.dialog.area;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 省、市、区中的一项：编码、名称与级别
 */
public class Area implements Parcelable, Serializable {
    private String areaCode;
    private String areaName;
    private String areaLevel;

    public Area() {
    }

    /**
     * Reads in the order code, name, level, so changing either this or writeToParcel alone would
     * swap fields.
     */
    protected Area(Parcel in) {
        areaCode = in.readString();
        areaName = in.readString();
        areaLevel = in.readString();
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(areaLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static field named CREATOR to rebuild single entries and arrays.
     */
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
