/*
 * Captcha request model that sends an empty parameter map. Its getEndpoint inspects the response
 * bean rather than producing a URL.
 */
package com.ixdevo.android.login.core.model.captcha;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class CaptchaCodeModel extends BaseLoginRequest<CaptchaCodeBean> {

    public CaptchaCodeModel(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public Map<String, Object> getParams() {
        return new TreeMap<>();
    }

    /**
     * Always returns null, unlike getEndpoint below, which inspects the response.
     */
    @Override
    public String getApiName() {
        return null;
    }

    /**
     * Returns a message when the response lacks captcha_key, then one when it lacks captcha_url,
     * in that order, and null when both are present.
     */
    @Override
    public String getEndpoint() {

        if (TextUtils.isEmpty(getResponseBean().getCaptcha_key())) {
            return "captcha_key不能为空";
        }

        if (TextUtils.isEmpty(getResponseBean().getCaptcha_url())) {
            return "captcha_url不能为空";
        }


        return null;
    }
}
