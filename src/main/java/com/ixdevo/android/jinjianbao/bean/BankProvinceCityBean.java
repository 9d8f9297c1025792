/*
 * Holds a province's name and code with its list of BankCityBean, and moves the whole tree through
 * a Parcel. writeToParcel writes the two strings then the list, and the Parcel constructor reads
 * them back in that order. Each city goes through BankCityBean's own writeToParcel and CREATOR.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 银行开户省，及省所包含的市信息
 *
 */
public class BankProvinceCityBean implements Parcelable {
    private String bank_area;
    private String bank_area_code;
    /**
     * May be null: writeTypedList records a null list, and createTypedArrayList restores it as
     * null, not empty.
     */
    private ArrayList<BankCityBean> city_list;

    protected BankProvinceCityBean(Parcel in) {
        AppMethodBeat.i(5947);
        this.bank_area = in.readString();
        this.bank_area_code = in.readString();
        // Must follow the two strings, mirroring writeToParcel; a mismatch misreads the values
        // after it.
        this.city_list = in.createTypedArrayList(BankCityBean.CREATOR);
        AppMethodBeat.o(5947);
    }

    public static final Creator<BankProvinceCityBean> CREATOR = new Creator<BankProvinceCityBean>() {
        @Override
        public BankProvinceCityBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5926);
            BankProvinceCityBean bankProvinceCityBean = new BankProvinceCityBean(in);
            AppMethodBeat.o(5926);
            return bankProvinceCityBean;
        }

        @Override
        public BankProvinceCityBean[] newArray(int size) {
            return new BankProvinceCityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, as no file descriptors are written.
        return 0;
    }

    public String getBank_area() {
        return bank_area;
    }

    public String getBank_area_code() {
        return bank_area_code;
    }

    /**
     * Returns the live list, so edits through it change this bean.
     */
    public ArrayList<BankCityBean> getCity_list() {
        return city_list;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public void setBank_area_code(String bank_area_code) {
        this.bank_area_code = bank_area_code;
    }

    public void setCity_list(ArrayList<BankCityBean> city_list) {
        this.city_list = city_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5949);
        dest.writeString(this.bank_area);
        dest.writeString(this.bank_area_code);
        dest.writeTypedList(this.city_list);
        AppMethodBeat.o(5949);
    }
}
