/*
 * Builds and sends SMS verification-code requests to the user-center endpoint. Each public request
 * method replaces the model's request and callback and then calls execute(), so only the latest
 * request and callback are held. The three triggers let a captcha answer resend the request: each
 * submitter reads the address from the current context and calls back into this SMS model with the
 * model's current callback, keeping the vecode type of the trigger it belongs to.
 */
package com.ixdevo.android.login.core.model.sms;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaSubmitter;

import java.util.Arrays;
import java.util.List;

public class SmsCodeModel extends BaseLoginModel<SmsCodeBean, SmsCodeRequest, SmsCodeCallback> {

    public SmsCodeModel(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getApiName() {
        return "发送短信";
    }

    @Override
    public String getEndpoint() {
        // The URL is the user-center host followed directly by the send-SMS path, with nothing
        // inserted between them.
        return HostConst.USER_CENTER.getHost() + ApiConst.SEND_SMS_CODE.getUrl();
    }

    /**
     * One trigger per vecode type (3, 1, 5). Each is chosen from getContext(), the current request,
     * rather than from the req argument. Each resends the same kind of request with the captcha
     * attached.
     */
    @Override
    public List<SteppedTrigger<SmsCodeRequest>> getTriggers() {
        return Arrays.asList(
                new SteppedTrigger<SmsCodeRequest>() {
                    @Override
                    public int getStepCount() {
                        // Step counts differ per trigger (5, 3 and 10); they are returned as they
                        // stand and are not derived from the request.
                        return 5;
                    }

                    @Override
                    public boolean check(SmsCodeRequest req) {
                        // requestSmsCode and requestSmsCodeForReset both use vecodeType 3, so a
                        // captcha-less request from requestSmsCode is matched here too.
                        return getContext().getVecodeType() == 3;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String captchaKey, String verifyCode) {
                                        // The address comes from the stored context, not from the
                                        // submitter, so the resend targets the same address as the
                                        // current request.
                                        String address = getContext().getAddress();
                                        // requestSmsCodeForReset keeps vecodeType 3, so the resent
                                        // request matches this trigger again; getCallback() is
                                        // evaluated before that call replaces the model's
                                        // callback, so the same callback is set again.
                                        loginCore.getSmsCodeModel().requestSmsCodeForReset(address, verifyCode, captchaKey, getCallback());
                                    }
                                }
                        );
                    }
                },
                new SteppedTrigger<SmsCodeRequest>() {
                    @Override
                    public int getStepCount() {
                        return 3;
                    }

                    @Override
                    public boolean check(SmsCodeRequest req) {
                        return getContext().getVecodeType() == 1;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String captchaKey, String verifyCode) {
                                        String address = getContext().getAddress();
                                        // Resends with vecodeType 1 and flag 1, so the captcha and
                                        // key just supplied become required fields.
                                        loginCore.getSmsCodeModel().requestSmsCodeByPhone(address, verifyCode, captchaKey, getCallback());
                                    }
                                }
                        );
                    }
                },
                new SteppedTrigger<SmsCodeRequest>() {
                    @Override
                    public int getStepCount() {
                        return 10;
                    }

                    @Override
                    public boolean check(SmsCodeRequest req) {
                        return getContext().getVecodeType() == 5;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String captchaKey, String verifyCode) {
                                        String address = getContext().getAddress();
                                        // Resends as vecodeType 5, carrying the captcha answer and
                                        // its key.
                                        loginCore.getSmsCodeModel().requestSmsCodeForBind(address, verifyCode, captchaKey, getCallback());
                                    }
                                }
                        );
                    }
                }
        );
    }

    /**
     * Sends without flag 1, so no captcha or captcha key is set or required; the params still
     * carry both keys, with null values.
     */
    public void requestSmsCode(String address, SmsCodeCallback callback) {
        request = new SmsCodeRequest(loginCore);
        request.setAddress(address);
        // Every request method in this model uses address type 2.
        request.setAddressType(2);
        request.setVecodeType(3);
        // Both fields are replaced before execute(), overwriting those of any earlier request.
        this.callback = callback;
        execute();
    }

    public void requestSmsCodeByPhone(String address, String verifyCode,
                                      String captchaKey, SmsCodeCallback callback) {
        request = new SmsCodeRequest(loginCore);
        // Flag 1 makes SmsCodeRequest.getApiName return an error message when the captcha or its
        // key is empty.
        request.addFlag(1);
        request.setAddress(address);
        request.setAddressType(2);
        request.setCaptcha(verifyCode);
        request.setCaptchaKey(captchaKey);
        request.setVecodeType(1);
        this.callback = callback;
        execute();
    }

    /**
     * Same as requestSmsCode but with flag 1 and the captcha fields filled; it differs from
     * requestSmsCodeByPhone only in vecodeType 3 versus 1.
     */
    public void requestSmsCodeForReset(String address, String verifyCode, String captchaKey, SmsCodeCallback callback) {
        request = new SmsCodeRequest(loginCore);
        request.addFlag(1);
        request.setAddress(address);
        request.setAddressType(2);
        request.setCaptcha(verifyCode);
        request.setCaptchaKey(captchaKey);
        request.setVecodeType(3);
        this.callback = callback;
        execute();
    }

    /**
     * Identical to requestSmsCodeByPhone except for vecodeType 5.
     */
    public void requestSmsCodeForBind(String phoneNumber,
                                      String verifyCode,
                                      String captchaKey,
                                      SmsCodeCallback callback) {
        request = new SmsCodeRequest(loginCore);
        request.addFlag(1);
        request.setAddress(phoneNumber);
        request.setAddressType(2);
        request.setCaptcha(verifyCode);
        request.setCaptchaKey(captchaKey);
        request.setVecodeType(5);
        this.callback = callback;
        execute();
    }

}
