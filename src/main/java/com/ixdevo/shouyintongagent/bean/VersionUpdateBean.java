package com.ixdevo.shouyintongagent.bean;

import com.ixdevo.goodbusiness.merchant.model.BaseBean;

public class VersionUpdateBean extends BaseBean {

    private int maxVersion;
    private int minVersion;
    private String updateTip;

    public int getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getUpdateTip() {
        return updateTip;
    }

    public void setUpdateTip(String updateTip) {
        this.updateTip = updateTip;
    }
}
