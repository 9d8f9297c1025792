/*
 * Fetches a captcha. load installs a fresh CaptchaCodeModel and the caller's callback, replacing
 * any earlier pair, and then runs execute.
 */
package com.ixdevo.android.login.core.model.captcha;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;

import java.util.List;

public class CaptchaLoader extends BaseLoginModel<CaptchaCodeBean, CaptchaCodeModel, CaptchaCallback> {

    public CaptchaLoader(LoginClient loginCore) {
        super(loginCore);
    }

    public void load(CaptchaCallback captchaCallback) {
        request = new CaptchaCodeModel(loginCore);
        callback = captchaCallback;

        execute();
    }

    @Override
    public String getApiName() {
        return "图形验证码";
    }

    /**
     * Fixed URL: the user-center host followed by the captcha path, with nothing taken from the
     * model.
     */
    @Override
    public String getEndpoint() {
        return HostConst.USER_CENTER.getHost() + ApiConst.SEND_CAPTCHA_CODE.getUrl();
    }

    @Override
    public List<SteppedTrigger<CaptchaCodeModel>> getTriggers() {
        return null;
    }

}
