package com.ixdevo.shouyintongagent.bean.response;

/**
 * Where to download the new APK, and whether the update is forced.
 */
public class ApkDownloadInfo extends BaseBean {
    private String url;
    private boolean isFocus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }
}
