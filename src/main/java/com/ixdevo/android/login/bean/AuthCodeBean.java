/*
 * Response bean that adds only an authorization code to the shared code and message fields.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

/**
 * 获取授权码的返回值
 */
public class AuthCodeBean extends BaseReqBean implements Serializable {

    private String authcode;

    public String getAuthcode() {
        return authcode;
    }
}
