/*
 * Holds one agent monthly cashback record that Gson fills from f-prefixed JSON keys and that
 * Android components can pass around as a Parcelable. The Parcel constructor and writeToParcel
 * form a pair that walks the six fields in one shared order, so CREATOR rebuilds the values that
 * were written. The getters only read. getAmountFormat hands the raw amount string to
 * AmountFormatter for display.
 */
package com.ixdevo.shouyintongagent.bean.banksubsidy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

/**
 * 代理商月返现
 */
public class AgentMonthlyReturn implements Parcelable {
    //编号
    @SerializedName("fid")
    private int id;
    //返现活动名称
    @SerializedName("factivityName")
    private String activityName;
    //返现时间
    @SerializedName("fsubsidyTime")
    private String date;
    //返现金额
    @SerializedName("famount")
    private String amount;
    //返现月份
    @SerializedName("fsubsidyMonth")
    private String month;
    //返现批次号
    @SerializedName("fbatchId")
    private String batchId;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later value, and the int read at the
     * start would take whatever was written first.
     */
    protected AgentMonthlyReturn(Parcel in) {
        id = in.readInt();
        activityName = in.readString();
        date = in.readString();
        amount = in.readString();
        month = in.readString();
        batchId = in.readString();
    }

    public static final Creator<AgentMonthlyReturn> CREATOR = new Creator<AgentMonthlyReturn>() {
        @Override
        public AgentMonthlyReturn createFromParcel(Parcel in) {
            AgentMonthlyReturn item = new AgentMonthlyReturn(in);
            return item;
        }

        @Override
        public AgentMonthlyReturn[] newArray(int size) {
            return new AgentMonthlyReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(activityName);
        dest.writeString(date);
        dest.writeString(amount);
        dest.writeString(month);
        dest.writeString(batchId);
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Formats on every call rather than storing the result, so getAmount still returns the string
     * exactly as the server sent it.
     */
    public String getAmountFormat() {
        return AmountFormatter.formatFenString(amount);
    }

    public String getBatchId() {
        return batchId;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }
}
