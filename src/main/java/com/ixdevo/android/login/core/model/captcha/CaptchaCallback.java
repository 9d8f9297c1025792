/*
 * Adapts the generic login callback for captcha requests: onSuccess takes the response bean from
 * the finished model and passes it to onCaptchaCode.
 */
package com.ixdevo.android.login.core.model.captcha;

import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class CaptchaCallback implements LoginCallback<CaptchaCodeModel> {
    @Override
    public void onSuccess(CaptchaCodeModel model) {
        onCaptchaCode(model.getResponseBean());
    }

    /**
     * 获取验证码
     *
     * @param captchaCodeBean
     */
    public abstract void onCaptchaCode(CaptchaCodeBean captchaCodeBean);
}
