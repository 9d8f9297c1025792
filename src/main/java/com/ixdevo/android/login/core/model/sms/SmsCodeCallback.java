/*
 * Adapts the generic login callback for SMS codes: on success it unwraps the request's response
 * bean and hands it to onSmsCode.
 */
package com.ixdevo.android.login.core.model.sms;

import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class SmsCodeCallback implements LoginCallback<SmsCodeRequest> {

    public abstract void onSmsCode(SmsCodeBean smsCodeBean);

    @Override
    public void onSuccess(SmsCodeRequest request) {
        this.onSmsCode(request.getResponseBean());
    }
}
