/*
 * Holds a city name and code and can travel both as an Android Parcel and through Java
 * serialization. The parcel constructor and writeToParcel must handle the fields in the same
 * order, name then code. Android rebuilds instances through CREATOR.
 */
package com.ixdevo.base.model.bank;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 城市实体类
 */
public class CityEntity implements Parcelable, Serializable {

    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 城市code
     */
    private String cityCode;

    public CityEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping either side would silently put the
     * name into the code field and the code into the name field.
     */
    protected CityEntity(Parcel in) {
        cityName = in.readString();
        cityCode = in.readString();
    }

    /**
     * Android's unparcelling looks up this static field by name, so it must stay public and named
     * CREATOR.
     */
    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel in) {
            return new CityEntity(in);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(cityCode);
    }


}
