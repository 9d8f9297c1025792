/*
 * Set-only holder for one photo upload: its four string fields have setters and no getters.
 */
package com.ixdevo.sensetime.info;

/**
 * 提交的人脸照片：商户号、照片名、扩展名与编码后的数据
 */
public class SubmitImageInfo {
    /**
     * The underscore names are the exact keys a field-name-based JSON mapper would write.
     */
    private String merchant_id;
    private String photo_name;
    private String ext;
    private String data;

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setData(String data) {
        this.data = data;
    }
}
