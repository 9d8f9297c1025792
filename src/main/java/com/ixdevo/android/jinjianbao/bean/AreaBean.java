/*
 * Holds an area's name and number and can travel both as a Parcel and through Java serialization.
 * CityBean's serialization needs the latter because it holds lists of AreaBean.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class AreaBean implements Parcelable, Serializable {
    private String area_name;
    private String area_no;

    public AreaBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, name then number; changing one order
     * without the other swaps the values.
     */
    protected AreaBean(Parcel in) {
        AppMethodBeat.i(5863);
        this.area_name = in.readString();
        this.area_no = in.readString();
        AppMethodBeat.o(5863);
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5965);
            AreaBean areaBean = new AreaBean(in);
            AppMethodBeat.o(5965);
            return areaBean;
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_no() {
        return area_no;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_no(String area_no) {
        this.area_no = area_no;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5867);
        dest.writeString(this.area_name);
        dest.writeString(this.area_no);
        AppMethodBeat.o(5867);
    }
}
