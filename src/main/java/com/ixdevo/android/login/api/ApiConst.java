package com.ixdevo.android.login.api;

/**
 * 用户中心接口路径, 拼在 {@link HostConst#getHost()} 之后
 */
public enum ApiConst {
    // 登录
    LOGIN("user/login"),
    // 退出登录
    LOGIN_OUT("user/logout"),
    // 修改密码, 重置密码
    MODIFY("user/password/modify"),
    // 发送短信验证码
    SEND_SMS_CODE("verify/sms/send"),
    // 获取图形验证码
    SEND_CAPTCHA_CODE("verify/captcha"),
    // 第三方授权登录
    LOGIN_OAUTH2("oauth2/login"),
    // 绑定第三方授权
    BIND_OAUTH2("oauth2/bind"),
    // 获取授权码
    GET_AUTH_CODE("oauth2/authcode");

    private final String url;

    ApiConst(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
