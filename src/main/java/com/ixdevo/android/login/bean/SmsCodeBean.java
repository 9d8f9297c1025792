/*
 * Response bean that adds only a key, with a getter and no setter, to the shared code and message
 * fields.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

/**
 * 发送短信验证码的返回值, key 在校验短信验证码时一同提交
 */
public class SmsCodeBean extends BaseReqBean implements Serializable {

    private String key;

    public String getKey() {
        return key;
    }
}
