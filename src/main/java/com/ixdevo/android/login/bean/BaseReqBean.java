package com.ixdevo.android.login.bean;

/**
 * 用户中心返回值的公共部分: code 为 "0" 表示成功, msg 为错误描述
 */
public class BaseReqBean {

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
