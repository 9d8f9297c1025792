/*
 * Plain Serializable holder with three unchecked string fields; being Serializable, it can be
 * passed whole in an Intent or Bundle extra.
 */
package com.ixdevo.shouyintongagent.bean.fix;

import java.io.Serializable;

/**
 * 视频上传凭证：PUT 上传地址、Content-Type，以及服务端记下的文件名；上传失败时也作为事件发出
 */
public class OssUploadBean implements Serializable {
    private String url;
    private String contentType;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
