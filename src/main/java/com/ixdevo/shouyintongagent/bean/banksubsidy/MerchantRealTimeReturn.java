/*
 * Describes a merchant's enrolment in a real-time cashback activity: the limit period, the quota
 * for that period, the balance left in it and the period's start and end dates. Gson fills it from
 * f-prefixed JSON keys. It is Parcelable, so screens can hand it over through an Intent or Bundle.
 * The Parcel constructor and writeToParcel share one field order, which puts quota and balance
 * before periodType even though periodType is declared first. quota and balance are ints shown
 * through AmountFormatter.fenToYuanText.
 */
package com.ixdevo.shouyintongagent.bean.banksubsidy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

/**
 * 商户实时返现活动
 */
public class MerchantRealTimeReturn implements Parcelable {

    //编号
    @SerializedName("fid")
    private int id;
    //商户id
    @SerializedName("fmerchantCode")
    private String merchantId;
    //商户名称
    @SerializedName("fmerchantName")
    private String merchantName;
    //活动id
    @SerializedName("factivityId")
    private String activityId;
    //活动名称
    @SerializedName("factivityName")
    private String activityName;
    //限额周期
    @SerializedName("fperiod")
    private String period;
    //限额周期标识
    @SerializedName("fquotaPeriodType")
    private int periodType;
    //限额周期内额度
    @SerializedName("fquota")
    private int quota;
    //限额周期余额
    @SerializedName("fbalance")
    private int balance;
    //周期开始时间
    @SerializedName("fperiodBeginDate")
    private String periodStartDate;
    //周期结束时间
    @SerializedName("fperiodEndDate")
    private String periodEndDate;


    /**
     * Must mirror writeToParcel step for step. quota, balance and periodType are all read with
     * readInt in that same sequence, so swapping any two here would quietly exchange their values
     * without any error.
     */
    protected MerchantRealTimeReturn(Parcel in) {
        id = in.readInt();
        merchantId = in.readString();
        merchantName = in.readString();
        activityId = in.readString();
        activityName = in.readString();
        period = in.readString();
        quota = in.readInt();
        balance = in.readInt();
        periodType = in.readInt();
        periodStartDate = in.readString();
        periodEndDate = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild parcelled instances. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<MerchantRealTimeReturn> CREATOR = new Creator<MerchantRealTimeReturn>() {
        @Override
        public MerchantRealTimeReturn createFromParcel(Parcel in) {
            MerchantRealTimeReturn item = new MerchantRealTimeReturn(in);
            return item;
        }

        @Override
        public MerchantRealTimeReturn[] newArray(int size) {
            return new MerchantRealTimeReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(activityId);
        dest.writeString(activityName);
        dest.writeString(period);
        dest.writeInt(quota);
        dest.writeInt(balance);
        dest.writeInt(periodType);
        dest.writeString(periodStartDate);
        dest.writeString(periodEndDate);
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Both Format getters pass the raw int unchanged, so any unit conversion lives entirely in
     * AmountFormatter, while getBalance and getQuota keep exposing the plain numbers.
     */
    public String getBalanceFormat(){return AmountFormatter.fenToYuanText(balance);}

    public int getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getQuota() {
        return quota;
    }

    public String getQuotaFormat(){
        return AmountFormatter.fenToYuanText(quota);
    }
}
