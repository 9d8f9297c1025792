/*
 * Holds the filter choices for a machine query and carries them between Android components as a
 * Parcelable. Values are written to and read from the Parcel in one fixed field order, so
 * writeToParcel and the Parcel constructor must change together. Integer filters use -1 as their
 * default and cleared value, while the string getters turn empty strings into null.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MachineFilterConfig implements Parcelable {

    private String machineType;

    /**
     * -1 is the initial and cleared value for each integer filter; the getters return it
     * unchanged, so callers have to recognise it themselves.
     */
    private int tradeNumTop = -1;

    private int tradeNumLow = -1;

    private String timeType;

    private String attribution;

    private int bolStandard = -1;

    private String machineId;


    public MachineFilterConfig() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift strings
     * and ints into the wrong fields.
     */
    protected MachineFilterConfig(Parcel in) {
        machineType = in.readString();
        tradeNumTop = in.readInt();
        tradeNumLow = in.readInt();
        timeType = in.readString();
        attribution = in.readString();
        bolStandard = in.readInt();
        machineId = in.readString();
    }

    public static final Creator<MachineFilterConfig> CREATOR = new Creator<MachineFilterConfig>() {
        @Override
        public MachineFilterConfig createFromParcel(Parcel in) {
            return new MachineFilterConfig(in);
        }

        @Override
        public MachineFilterConfig[] newArray(int size) {
            return new MachineFilterConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings reset to empty rather than null, which their getters still report as null, so a
     * cleared config reads the same as a freshly built one.
     */
    public void clear() {
        machineType = "";
        tradeNumTop = -1;
        tradeNumLow = -1;
        timeType = "";
        attribution = "";
        bolStandard = -1;
        machineId = "";
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setTradeNumTop(int tradeNumTop) {
        this.tradeNumTop = tradeNumTop;
    }

    public void setTradeNumLow(int tradeNumLow) {
        this.tradeNumLow = tradeNumLow;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setBolStandard(int bolStandard) {
        this.bolStandard = bolStandard;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a caller sees null whenever no machine type is
     * set.
     */
    public String getMachineType() {
        return TextUtils.isEmpty(machineType) ? null : machineType;
    }

    public int getTradeNumTop() {
        return tradeNumTop;
    }

    public int getTradeNumLow() {
        return tradeNumLow;
    }

    public String getTimeType() {
        return TextUtils.isEmpty(timeType) ? null : timeType;
    }

    public String getAttribution() {
        return TextUtils.isEmpty(attribution) ? null : attribution;
    }

    public int getBolStandard() {
        return bolStandard;
    }

    public String getMachineId() {
        return TextUtils.isEmpty(machineId) ? null : machineId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineType);
        dest.writeInt(tradeNumTop);
        dest.writeInt(tradeNumLow);
        dest.writeString(timeType);
        dest.writeString(attribution);
        dest.writeInt(bolStandard);
        dest.writeString(machineId);
    }
}
