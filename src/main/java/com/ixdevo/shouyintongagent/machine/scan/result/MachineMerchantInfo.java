/*
 * Holds the result of a machine lookup: serial, bind status, merchant id, operator and mobile, the
 * maintenance records, a url and a sleep status. Most fields are filled by Gson through their
 * SerializedName keys, and the object travels between components as a Parcelable. writeToParcel
 * and the Parcel constructor move the same eight fields in the same order, and CREATOR connects
 * them for the platform.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MachineMerchantInfo implements Parcelable {

    public static final int MERCHANT_NOT_SLEEP = 0;
    public static final int MERCHANT_SLEEP = 1;

    @SerializedName("sn")
    private String sn;

    @SerializedName("bindStatus")
    private int bindStatus;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("operator")
    private String operator;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("maintainList")
    private List<MaintainList> maintainList;

    /**
     * Unlike the other fields it has no SerializedName annotation, and setUrl lets callers fill it
     * after construction.
     */
    private String url;

    @SerializedName("sleepStatus")
    private int sleepStatus;

    public MachineMerchantInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * only one of the two shifts every later read.
     */
    protected MachineMerchantInfo(Parcel in) {
        AppMethodBeat.i(2858);
        sn = in.readString();
        bindStatus = in.readInt();
        merchantId = in.readString();
        operator = in.readString();
        mobile = in.readString();
        // Rebuilds the list through MaintainList.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        maintainList = in.createTypedArrayList(MaintainList.CREATOR);
        url = in.readString();
        sleepStatus = in.readInt();
        AppMethodBeat.o(2858);
    }

    public static final Creator<MachineMerchantInfo> CREATOR = new Creator<MachineMerchantInfo>() {
        @Override
        public MachineMerchantInfo createFromParcel(Parcel in) {
            AppMethodBeat.i(2851);
            MachineMerchantInfo info = new MachineMerchantInfo(in);
            AppMethodBeat.o(2851);
            return info;
        }

        @Override
        public MachineMerchantInfo[] newArray(int size) {
            return new MachineMerchantInfo[size];
        }
    };

    public List<MaintainList> getMaintainList() {
        return maintainList;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperator() {
        return operator;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only a bindStatus of exactly 1 counts as bound; 0, 2 or any other value reads as not bound.
     */
    public boolean isBound() {
        return bindStatus == 1;
    }

    public void setMaintainList(List<MaintainList> maintainList) {
        this.maintainList = maintainList;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(2857);
        dest.writeString(sn);
        dest.writeInt(bindStatus);
        dest.writeString(merchantId);
        dest.writeString(operator);
        dest.writeString(mobile);
        dest.writeTypedList(maintainList);
        dest.writeString(url);
        dest.writeInt(sleepStatus);
        AppMethodBeat.o(2857);
    }
}
