/*
 * Holds two int review statuses, blueseaStatus and ossisStatus, read from a response; both are 0
 * until set, and this class does not check or interpret their values.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * 绿岛蓝海活动申请审核状态的响应类
 */

public class ActivityApplyStatusResponse extends BaseBean {

    /**
     * blueseaStatus : 0
     * ossisStatus : 5
     */
    private int blueseaStatus;
    private int ossisStatus;

    public int getBlueseaStatus() {
        return blueseaStatus;
    }

    public int getOssisStatus() {
        return ossisStatus;
    }

    public void setBlueseaStatus(int blueseaStatus) {
        this.blueseaStatus = blueseaStatus;
    }

    public void setOssisStatus(int ossisStatus) {
        this.ossisStatus = ossisStatus;
    }
}
