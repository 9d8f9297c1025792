/*
 * Holds the fields of one SMS-code request and turns them into the form parameters. Its two string
 * hooks double as checks: getApiName returns a message when the address is missing, or when flag 1
 * is set and the captcha or key is missing, and getEndpoint returns one when the response bean has
 * no key; each returns null when its check passes.
 */
package com.ixdevo.android.login.core.model.sms;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class SmsCodeRequest extends BaseLoginRequest<SmsCodeBean> {

    /**
     * Bit mask that only grows; bit 0x01 makes the captcha fields mandatory.
     */
    private int flags;

    /**
     * Sent under "address".
     */
    private String address;
    private int addressType;
    private int vecodeType;

    private String captcha;
    private String captchaKey;

    public SmsCodeRequest(LoginClient loginCore) {
        super(loginCore);
        this.flags = 0;
    }

    public void addFlag(int flag) {
        // OR keeps earlier bits, so calling addFlag(1) twice still leaves flags at 1.
        this.flags |= flag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public Map<String, Object> getParams() {
        // 将所有的参数注入进去
        Map<String, Object> param = new TreeMap<>();
        param.put("address", address);
        param.put("addressType", addressType);
        param.put("vecodeType", vecodeType);
        param.put("captcha", captcha);
        param.put("captchaKey", captchaKey);
        return param;
    }

    public void setVecodeType(int vecodeType) {
        this.vecodeType = vecodeType;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    @Override
    public String getApiName() {
        if (TextUtils.isEmpty(getAddress())) {
            return "手机号或邮箱不能为空";
        }
        if ((flags & 0x01) == 0x01) {
            if (TextUtils.isEmpty(getCaptcha())) {
                return "图形验证码不能为空";
            } else if (TextUtils.isEmpty(getCaptchaKey())) {
                return "图形验证码id不能为空";
            }
        }
        return null;
    }

    @Override
    public String getEndpoint() {
        // Relies on the response bean already being set when this runs.
        if (TextUtils.isEmpty(getResponseBean().getKey())) {
            return "key不能为空";
        }
        return null;
    }



    public String getAddress() {
        return address;
    }

    public int getVecodeType() {
        return vecodeType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }
}
