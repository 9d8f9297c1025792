/*
 * Describes one maintenance record: type, free-text content, time, operator, merchant, ordinal
 * index, coordinates and a four-part address. It is parsed by Gson and passed between components
 * as a Parcelable. The four address getters turn null or empty parts into empty strings, so
 * callers can concatenate province, city, area and address without checks. Every other getter
 * returns its field as stored. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainList implements Parcelable {

    @SerializedName("recordId")
    private int recordId;

    /**
     * The screens in this package treat it as a 1-based index into the maintenance_mode labels.
     * Zero, negative or too-large values show the last label.
     */
    @SerializedName("maintainType")
    private int maintainType;

    /**
     * Empty or null content hides the detail link in list rows, and the details screen prints this
     * text under the type label.
     */
    @SerializedName("maintainContent")
    private String maintainContent;

    @SerializedName("maintainTime")
    private String maintainTime;

    @SerializedName("operateName")
    private String operateName;

    @SerializedName("operateId")
    private String operateId;

    @SerializedName("merchantId")
    private String merchantId;

    /**
     * Shown inside the ordinal label, for example 3 appears as the third maintenance.
     */
    @SerializedName("maintainIndex")
    private int maintainIndex;

    /**
     * Both coordinates are kept as strings and only stored, copied and returned here; nothing in
     * this class parses them.
     */
    private String maintainYCoordinate;

    private String maintainXCoordinate;

    private String maintainAddress;

    private String maintainArea;

    private String maintainCity;

    private String maintainProvince;

    private String url;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(int maintainType) {
        this.maintainType = maintainType;
    }

    public String getMaintainContent() {
        return maintainContent;
    }

    public void setMaintainContent(String maintainContent) {
        this.maintainContent = maintainContent;
    }

    public String getMaintainTime() {
        return maintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        this.maintainTime = maintainTime;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getMaintainIndex() {
        return maintainIndex;
    }

    public void setMaintainIndex(int maintainIndex) {
        this.maintainIndex = maintainIndex;
    }

    public String getMaintainYCoordinate() {
        return maintainYCoordinate;
    }

    public void setMaintainYCoordinate(String maintainYCoordinate) {
        this.maintainYCoordinate = maintainYCoordinate;
    }

    public String getMaintainXCoordinate() {
        return maintainXCoordinate;
    }

    public void setMaintainXCoordinate(String maintainXCoordinate) {
        this.maintainXCoordinate = maintainXCoordinate;
    }

    public String getMaintainAddress() {
        AppMethodBeat.i(2881);
        // Null and empty both become "", so concatenation never inserts the text null. For
        // example, province "P", city null, area "A" and address "" join to "PA".
        String address = TextUtils.isEmpty(maintainAddress) ? "" : maintainAddress;
        AppMethodBeat.o(2881);
        return address;
    }

    public void setMaintainAddress(String maintainAddress) {
        this.maintainAddress = maintainAddress;
    }

    public String getMaintainArea() {
        AppMethodBeat.i(2884);
        // Follows the same null-to-empty rule as getMaintainAddress, holding the result in a local
        // so the trace exit runs before returning.
        String maintainArea2 = TextUtils.isEmpty(maintainArea) ? "" : maintainArea;
        AppMethodBeat.o(2884);
        return maintainArea2;
    }

    public void setMaintainArea(String maintainArea) {
        this.maintainArea = maintainArea;
    }

    public String getMaintainCity() {
        AppMethodBeat.i(2887);
        // Follows the same null-to-empty rule, so a missing city adds nothing to a joined address.
        String maintainCity2 = TextUtils.isEmpty(maintainCity) ? "" : maintainCity;
        AppMethodBeat.o(2887);
        return maintainCity2;
    }

    public void setMaintainCity(String maintainCity) {
        this.maintainCity = maintainCity;
    }

    public String getMaintainProvince() {
        AppMethodBeat.i(2889);
        // Follows the same null-to-empty rule, and the province is the first part every joined
        // address starts with.
        String maintainProvince2 = TextUtils.isEmpty(maintainProvince) ? "" : maintainProvince;
        AppMethodBeat.o(2889);
        return maintainProvince2;
    }

    public void setMaintainProvince(String maintainProvince) {
        this.maintainProvince = maintainProvince;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads values in the same order as writeToParcel. The three ints sit first, second and
     * eighth, and any mismatch with the writer corrupts every later field.
     */
    protected MaintainList(Parcel in) {
        AppMethodBeat.i(2892);
        recordId = in.readInt();
        maintainType = in.readInt();
        maintainContent = in.readString();
        maintainTime = in.readString();
        operateName = in.readString();
        operateId = in.readString();
        merchantId = in.readString();
        maintainIndex = in.readInt();
        maintainYCoordinate = in.readString();
        maintainXCoordinate = in.readString();
        maintainAddress = in.readString();
        maintainArea = in.readString();
        maintainCity = in.readString();
        maintainProvince = in.readString();
        AppMethodBeat.o(2892);
    }

    /**
     * Gives Gson a no-argument constructor and lets callers build records by hand.
     */
    public MaintainList() {
    }

    /**
     * MachineMerchantInfo also uses this to rebuild its typed list, so the element layout here
     * must stay in step with writeToParcel.
     */
    public static final Creator<MaintainList> CREATOR = new Creator<MaintainList>() {
        @Override
        public MaintainList createFromParcel(Parcel in) {
            AppMethodBeat.i(2871);
            MaintainList maintainList = new MaintainList(in);
            AppMethodBeat.o(2871);
            return maintainList;
        }

        @Override
        public MaintainList[] newArray(int size) {
            return new MaintainList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, not getter values, so null address parts survive a round trip as
        // null. Only the getters turn them into empty strings.
        AppMethodBeat.i(2890);
        dest.writeInt(recordId);
        dest.writeInt(maintainType);
        dest.writeString(maintainContent);
        dest.writeString(maintainTime);
        dest.writeString(operateName);
        dest.writeString(operateId);
        dest.writeString(merchantId);
        dest.writeInt(maintainIndex);
        dest.writeString(maintainYCoordinate);
        dest.writeString(maintainXCoordinate);
        dest.writeString(maintainAddress);
        dest.writeString(maintainArea);
        dest.writeString(maintainCity);
        dest.writeString(maintainProvince);
        AppMethodBeat.o(2890);
    }
}
