/*
 * Describes one device record on its own, with no base class; unlike ReceiptQrCode it is not
 * Serializable. Gson fills type from the JSON key "source" through @SerializedName.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 电子发票设备
 */

public class ReceiptDevice {

    /**
     * Renaming the Java field is harmless, but changing the annotation value breaks the mapping
     * and leaves type at 0.
     */
    @SerializedName("source")
    private int type;
    private String addTime;
    /**
     * Defaults to false when never set, so an absent value reads as not activated.
     */
    private boolean isActived;

    /**
     * sn, communicationMode and activeCode are plain strings; nothing here validates or formats
     * them.
     */
    private String sn;
    private String communicationMode;
    private String activeCode;
    private String merchantName;
    private String owner;

    public String getActiveCode() {
        return activeCode;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCommunicationMode() {
        return communicationMode;
    }

    public boolean getIsActived() {
        return isActived;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOwner() {
        return owner;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCommunicationMode(String communicationMode) {
        this.communicationMode = communicationMode;
    }

    public void setIsActived(boolean actived) {
        isActived = actived;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
