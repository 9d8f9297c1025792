/*
 * Represents a merchant's shop that ListDialog can list by merchant name. It travels between
 * components as a Parcelable or through Java serialisation. It has no setters, so its fields are
 * filled only by the Parcel constructor or by reflective deserialisation.
 */
package com.ixdevo.shouyintongagent.bean.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevo.shouyintongagent.widget.dialog.ListDialog;

import java.io.Serializable;

/**
 * 门店
 */
public class Store implements Parcelable , ListDialog.ListItem,Serializable{

    private String merchantId;//商户id
    private String merchantName;//商户名称
    private String shopNo;//店铺编号

    public Store() {
    }

    /**
     * The field order merchantId, merchantName, shopNo must match writeToParcel exactly.
     */
    protected Store(Parcel in) {
        merchantId = in.readString();
        merchantName = in.readString();
        shopNo = in.readString();
    }

    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            Store item = new Store(in);
            return item;
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(shopNo);
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getShopNo() {
        return shopNo;
    }

    /**
     * Stores that share a merchantName show identical labels, since shopNo is not part of the
     * text.
     */
    @Override
    public String toItemShowStr() {
        return merchantName;
    }
}
