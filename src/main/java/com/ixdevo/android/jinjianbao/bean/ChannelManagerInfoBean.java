/*
 * A serializable holder for a name and a mobile number with plain getters and setters. Both fields
 * start null, and the setters do not check their format.
 */
package com.ixdevo.android.jinjianbao.bean;

import java.io.Serializable;

/**
 * 业务经理（渠道经理）信息：姓名与手机号
 */
public class ChannelManagerInfoBean implements Serializable {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
