/*
 * Holds a bank city's name and code and moves it through a Parcel. BankProvinceCityBean writes and
 * reads lists of it with this CREATOR and writeToParcel.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 银行开户市信息
 *
 */
public class BankCityBean implements Parcelable {
    private String bank_city;
    private String bank_city_code;

    /**
     * The only constructor, so outside this package and its subclasses, instances come from
     * CREATOR; field order matches writeToParcel.
     */
    protected BankCityBean(Parcel in) {
        AppMethodBeat.i(5749);
        this.bank_city = in.readString();
        this.bank_city_code = in.readString();
        AppMethodBeat.o(5749);
    }

    public static final Creator<BankCityBean> CREATOR = new Creator<BankCityBean>() {
        @Override
        public BankCityBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5771);
            BankCityBean bankCityBean = new BankCityBean(in);
            AppMethodBeat.o(5771);
            return bankCityBean;
        }

        @Override
        public BankCityBean[] newArray(int size) {
            return new BankCityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, since no file descriptors are in the contents.
        return 0;
    }

    public String getBank_city() {
        return bank_city;
    }

    public String getBank_city_code() {
        return bank_city_code;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public void setBank_city_code(String bank_city_code) {
        this.bank_city_code = bank_city_code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes city then code, the order the Parcel constructor reads; any added field must go
        // in the same position in both.
        AppMethodBeat.i(5750);
        dest.writeString(this.bank_city);
        dest.writeString(this.bank_city_code);
        AppMethodBeat.o(5750);
    }
}
