/*
 * Describes one machine row from a machine search, with its trade and date counts, standard flag,
 * merchant and location, and travels between components as a Parcelable. The only declared
 * constructor reads from a Parcel, and setters fill the remaining fields. writeToParcel and the
 * Parcel constructor share one fixed field order that must stay aligned.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineItemBean implements Parcelable {

    private String machineType;

    private int tradeNum;

    private int dateNum;

    private String bindTime;

    /**
     * IS_UP_STANDARD and NOT_UP_STANDARD are the values for bolStandard; the filter screen sends
     * the same 1 and 0.
     */
    public static final int IS_UP_STANDARD = 1;
    
    public static final int NOT_UP_STANDARD = 0;

    /**
     * Unlike MachineFilterConfig there is no -1 default here, so an unset value reads as 0, the
     * same as NOT_UP_STANDARD.
     */
    private int bolStandard;

    private String machineId;

    private String merchantId;

    private String merchantName;

    private String province;

    private String city;

    private String area;

    private String address;

    /**
     * Field order mirrors writeToParcel: machineType, tradeNum, dateNum, bindTime, bolStandard,
     * then the id, merchant and address strings.
     */
    protected MachineItemBean(Parcel in) {
        machineType = in.readString();
        tradeNum = in.readInt();
        dateNum = in.readInt();
        bindTime = in.readString();
        bolStandard = in.readInt();
        machineId = in.readString();
        merchantId = in.readString();
        merchantName = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
    }

    /**
     * CREATOR is what the platform looks up to rebuild the bean from a Parcel, for example out of
     * an Intent extra.
     */
    public static final Creator<MachineItemBean> CREATOR = new Creator<MachineItemBean>() {
        @Override
        public MachineItemBean createFromParcel(Parcel in) {
            return new MachineItemBean(in);
        }

        @Override
        public MachineItemBean[] newArray(int size) {
            return new MachineItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return stored values as they are, with no empty-to-null mapping like the filter
     * config's getters.
     */
    public String getMachineType() {
        return machineType;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public int getDateNum() {
        return dateNum;
    }

    public String getBindTime() {
        return bindTime;
    }

    public int getBolStandard() {
        return bolStandard;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setBolStandard(int bolStandard) {
        this.bolStandard = bolStandard;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Any field added to the bean has to be written here and read in the Parcel constructor at the
     * same position, or every later field is read shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineType);
        dest.writeInt(tradeNum);
        dest.writeInt(dateNum);
        dest.writeString(bindTime);
        dest.writeInt(bolStandard);
        dest.writeString(machineId);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
    }
}
