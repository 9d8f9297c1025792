/*
 * Carries a city name and city code as an Android Parcelable, so it can be flattened into a Parcel
 * and rebuilt. writeToParcel and the Parcel constructor must keep the two strings in the same
 * order.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityEntity implements Parcelable {

    private String cityName;
    private String cityCode;

    /**
     * Both fields stay null until the setters run.
     */
    public CityEntity(){

    }

    /**
     * Reads cityName and then cityCode, the order writeToParcel wrote them; swapping the order on
     * one side would silently put the code into the name.
     */
    protected CityEntity(Parcel in) {
        AppMethodBeat.i(5827);
        cityName = in.readString();
        cityCode = in.readString();
        AppMethodBeat.o(5827);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5826);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        AppMethodBeat.o(5826);
    }

    /**
     * Android looks up this static field by name when it unparcels an instance; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CityEntity> CREATOR = new Parcelable.Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel in) {
            AppMethodBeat.i(5800);
            CityEntity entity = new CityEntity(in);
            AppMethodBeat.o(5800);
            return entity;
        }

        @Override
        public CityEntity[] newArray(int size) {
            AppMethodBeat.i(5801);
            CityEntity[] cityEntities = new CityEntity[size];
            AppMethodBeat.o(5801);
            return cityEntities;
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
}
