/*
 * Parses an upload reply, which has the base fields plus a nested object holding the uploaded
 * photo's URL.
 */
package com.ixdevo.shouyintongagent.foundation.camera.entity;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * 图片上传结果：data.photoUrl 为上传后的图片地址
 */
public class PhotoUploadResponse extends BaseBean {

    /**
     * Null when the reply has no data object, so check it before reading photoUrl.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
