/*
 * Maps a server error code string to a Chinese user-facing message. Any code not listed falls back
 * to a generic "system busy, try later" message.
 */
package com.ixdevo.android.login.core;

public class ErrorMessages {

    /**
     * A switch on a String calls hashCode on it, so a null code throws NullPointerException
     * instead of reaching the default branch.
     */
    public static String getErrorMessage(String ErrorCode) {
        String msg = "系统繁忙，请稍候再试";
        switch (ErrorCode) {
            case "10800":
                msg = "用户名或手机号错误";
                break;
            case "10011":
                msg = "手机号未注册该app";
                break;
            case "10001":
                msg = "登录失效";
                break;
            case "10003":
                msg = "用户不存在或者密码错误";
                break;
            case "10005":
                msg = "验证码不正确";
                break;
            case "10050":
                msg = "修改密码错误";
                break;
            case "10021":
                msg = "登录发生风险，需要等待24小时之后登录";
                break;
            // Several codes share one message through fall-through; 10022 and 10062 both map to
            // the wrong-image-captcha text.
            case "10022":
            case "10062":
                msg = "图形验证码错误";
                break;
            case "10008":
                msg = "请通过验证码方式进行登录";
                break;
            case "10063":
                msg = "发送短信失败，请重试";
                break;
            case "10002":
            case "10007":
            case "10060":
                msg = "获取验证码错误";
                break;
            case "10502":
                msg = "新密码不能和旧密码一样";
                break;
            case "10009":
                msg = "账号已冻结";
                break;
            case "10006":
                msg = "密码不存在，需要先完善用户信息";
                break;
            // msg already holds this text from its initializer, so this branch only restates it.
            default:
                msg = "系统繁忙，请稍候再试";
                break;
        }
        return msg;
    }
}
