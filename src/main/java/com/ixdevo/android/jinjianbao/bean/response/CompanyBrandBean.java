/*
 * Holds a brand record (an int id plus merchant id and brand name strings) that can travel in an
 * Android Parcel. writeToParcel and the protected Parcel constructor handle the three values in
 * one fixed order, and CREATOR rebuilds instances from that order.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class CompanyBrandBean extends BaseBean implements Parcelable {

    /**
     * id : 品牌id
     * merchantId : 商户id
     * brandName : 品牌名称
     */
    private int id;
    private String merchantId;
    private String brandName;

    /**
     * Reads an int, then a string, then a string, mirroring writeToParcel; reading a string first
     * would misalign every later value.
     */
    protected CompanyBrandBean(Parcel in) {
        AppMethodBeat.i(5813);
        id = in.readInt();
        merchantId = in.readString();
        brandName = in.readString();
        AppMethodBeat.o(5813);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's three fields and does not call into BaseBean, so any state
     * inherited from BaseBean is lost after a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(5812);
        dest.writeInt(id);
        dest.writeString(merchantId);
        dest.writeString(brandName);
        AppMethodBeat.o(5812);
    }

    public static final Creator<CompanyBrandBean> CREATOR = new Creator<CompanyBrandBean>() {
        @Override
        public CompanyBrandBean createFromParcel(Parcel in) {
            AppMethodBeat.i(5781);
            CompanyBrandBean bean = new CompanyBrandBean(in);
            AppMethodBeat.o(5781);
            return bean;
        }

        @Override
        public CompanyBrandBean[] newArray(int size) {
            AppMethodBeat.i(5782);
            CompanyBrandBean[] companyBrandBeans = new CompanyBrandBean[size];
            AppMethodBeat.o(5782);
            return companyBrandBeans;
        }
    };

    public String getBrandName() {
        return brandName;
    }

    public int getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
