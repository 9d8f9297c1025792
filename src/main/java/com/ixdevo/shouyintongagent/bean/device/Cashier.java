/*
 * Represents a cashier area, identified by a number and named for display. It can be shown as a
 * row in ListDialog and passed between components either as a Parcelable or through Java
 * serialisation.
 */
package com.ixdevo.shouyintongagent.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevo.shouyintongagent.widget.dialog.ListDialog;

import java.io.Serializable;

/**
 * 收银台
 */
public class Cashier implements Parcelable, ListDialog.ListItem ,Serializable {


    private String cashierAreaNo;   //收银区域号
    private String cashierAreaName; //收银区域名称

    public Cashier() {
    }

    public Cashier(String cashierAreaNo, String cashierAreaName) {
        this.cashierAreaNo = cashierAreaNo;
        this.cashierAreaName = cashierAreaName;
    }

    /**
     * Reads the number and then the name, the same order writeToParcel writes them.
     */
    protected Cashier(Parcel in) {
        cashierAreaNo = in.readString();
        cashierAreaName = in.readString();
    }

    public static final Creator<Cashier> CREATOR = new Creator<Cashier>() {
        @Override
        public Cashier createFromParcel(Parcel in) {
            Cashier item = new Cashier(in);
            return item;
        }

        @Override
        public Cashier[] newArray(int size) {
            return new Cashier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cashierAreaNo);
        dest.writeString(cashierAreaName);
    }

    public String getCashierAreaName() {
        return cashierAreaName;
    }

    public String getCashierAreaNo() {
        return cashierAreaNo;
    }

    /**
     * ListDialog shows the area name, so an instance built with the no-argument constructor and
     * never filled shows a null label.
     */
    @Override
    public String toItemShowStr() {
        return cashierAreaName;
    }
}
