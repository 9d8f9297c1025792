/*
 * Holds a bank's name and code and moves them through a Parcel using the CREATOR and writeToParcel
 * pair.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 银行信息
 *
 */
public class BankInfoBean implements Parcelable {
    /**
     * Neither field has a default, so an unset value parcels as null and comes back null.
     */
    private String bank_name;
    private String bank_name_code;

    /**
     * Reads code first, then name, matching writeToParcel rather than the field declaration order;
     * swapping either side alone exchanges the two strings.
     */
    protected BankInfoBean(Parcel in) {
        AppMethodBeat.i(6013);
        this.bank_name_code = in.readString();
        this.bank_name = in.readString();
        AppMethodBeat.o(6013);
    }

    /**
     * Android uses this required static field to unparcel; newArray supplies typed arrays of the
     * given size.
     */
    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5752);
            BankInfoBean bankInfoBean = new BankInfoBean(in);
            AppMethodBeat.o(5752);
            return bankInfoBean;
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing written needs a file descriptor.
        return 0;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_name_code() {
        return bank_name_code;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_name_code(String bank_name_code) {
        this.bank_name_code = bank_name_code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(6014);
        dest.writeString(this.bank_name_code);
        dest.writeString(this.bank_name);
        AppMethodBeat.o(6014);
    }
}
