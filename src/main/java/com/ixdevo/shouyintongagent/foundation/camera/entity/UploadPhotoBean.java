/*
 * Photo upload request body: the inherited identity fields plus the file extension, merchant id
 * and picture data, sent as the body of the photo upload calls.
 */
package com.ixdevo.shouyintongagent.foundation.camera.entity;

import java.io.Serializable;

public final class UploadPhotoBean extends BaseRequestBean implements Serializable {
    private String ext;
    /**
     * Separate from the inherited merchant_id; setting one does not change the other.
     */
    private String merchantId;

    private String picData;

    public final String getExt() {
        return this.ext;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getPicData() {
        return this.picData;
    }

    public final void setExt(String str) {
        this.ext = str;
    }

    public final void setMerchantId(String str) {
        this.merchantId = str;
    }

    public final void setPicData(String str) {
        this.picData = str;
    }
}
