/*
 * Sends password change and reset requests to the user-center endpoint and declares how a failed
 * request is retried. Each submit method builds a fresh ModifyPwdModel in the shared request
 * field, sets its check flags and fields, stores the callback and calls execute(), so the latest
 * call replaces both fields. The flags pick one of two stepped triggers: bit 0x01 for resets by
 * account and SMS code, and bit 0x02 for changes by username and old password. The captcha steps
 * inside each trigger rebuild the request from values read through getContext() plus the newly
 * entered captcha.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.model.modifypwd.fallback.ModifyPwdFallbackTrigger;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaSubmitter;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserHandler;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserActionTrigger;
import com.ixdevo.android.login.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 修改密码, 重置密码 接口
 */
public class ModifyPwdController extends BaseLoginModel<ModifyPwdBean, ModifyPwdModel, ModifyPwdCallback> {

    /**
     * loginCore is inherited rather than declared here; the trigger steps and every new
     * ModifyPwdModel below use it.
     */
    public ModifyPwdController(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getApiName() {
        return "修改密码";
    }

    @Override
    public String getEndpoint() {
        // The two parts are joined anew on each call with no separator added, so the host or the
        // path must supply the slash between them.
        return HostConst.USER_CENTER.getHost() + ApiConst.MODIFY.getUrl();
    }


    /**
     * Triggers are picked by the current request's check flags. Mask 0x01 matches requests built
     * with an SMS code, and mask 0x02 matches those built with the old password. Each step
     * resubmits through the owner's model with getCallback() as the callback.
     */
    @Override
    public List<SteppedTrigger<ModifyPwdModel>> getTriggers() {
        return Arrays.asList(        // 重置密码则使用短信验证码和账号
                new SteppedTrigger<ModifyPwdModel>() {

                    @Override
                    public int getStepCount() {
                        return 4;
                    }

                    @Override
                    public boolean check(ModifyPwdModel request) {
                        // Set by submitPasswordWithAllFields and submitPasswordWithOldCode through
                        // addCheckFlag(1).
                        return (request.getFlags() & 0x01) == 0x01;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                // 0: 需要验证图形
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String captchaKey, String verifyCode) {
                                        // Everything except the captcha is read back from the
                                        // failed request, so the retry repeats the same account,
                                        // SMS code, SMS key and new password, and only the newly
                                        // entered captcha changes.
                                        boolean forceVerify = getContext().isForceVerify();
                                        String account = getContext().getAccount();
                                        String smsCode = getContext().getSmsCode();
                                        String smsCodeKey = getContext().getSmsCodeKey();
                                        String newPassword = getContext().getNewPassword();
                                        // The submitter hands over the key first, but
                                        // submitPasswordWithAllFields takes the code before the
                                        // key, so the two swap places here. That method sets flag
                                        // 1 again, so a second captcha failure is checked against
                                        // this same trigger.
                                        loginCore.getModifyPwdModel().submitPasswordWithAllFields(account, forceVerify, smsCode, smsCodeKey, verifyCode, captchaKey, newPassword, getCallback());
                                    }
                                },
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean multiUserBean) {
                                        // Choosing among several users is not handled on this
                                        // path; only a toast is shown.
                                        DensityUtils.showToast("未支持该功能");
                                    }
                                },
                                new ModifyPwdFallbackTrigger()
                        );
                    }
                },
                new SteppedTrigger<ModifyPwdModel>() {
                    @Override
                    public int getStepCount() {
                        return 6;
                    }

                    @Override
                    public boolean check(ModifyPwdModel req) {
                        // Set by submitPasswordWithKeys and submitNewPassword through
                        // addCheckFlag(2).
                        return (req.getFlags() & 0x02) == 0x02;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                // 0: 需要验证图形
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String captchaKey, String verifyCode) {
                                        // This is the same pattern for the old-password path: the
                                        // username and both passwords come from the failed
                                        // request, and only the captcha pair is new.
                                        String username = getContext().getUsername();
                                        String oldPassword = getContext().getOldPassword();
                                        String newPassword = getContext().getNewPassword();
                                        boolean forceVerify = getContext().isForceVerify();
                                        // The key and code swap places again to fit the parameter
                                        // order, and forceVerify is carried over unchanged from
                                        // the failed request.
                                        loginCore.getModifyPwdModel().submitPasswordWithKeys(username, forceVerify, oldPassword, newPassword, verifyCode, captchaKey, getCallback());
                                    }
                                },
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean multiUserBean) {
                                        DensityUtils.showToast("未支持该功能");
                                    }
                                },
                                new MultiUserHandler() {
                                    @Override
                                    public void selectUser(MultiUserBean multiUserBean) {
                                        DensityUtils.showToast("未支持该功能");
                                    }

                                    @Override
                                    public boolean isEnabled() {
                                        // isEnabled has a side effect. With name type 0 it returns
                                        // false and sends nothing; with any other name type it
                                        // first sends a new request and then returns true.
                                        boolean shouldsubmit = getContext().getNameType() == 0;
                                        if (!shouldsubmit) {
                                            return false;
                                        } else {
                                            String username = getContext().getUsername();
                                            String oldPassword = getContext().getOldPassword();
                                            String newPassword = getContext().getNewPassword();
                                            // forceVerify is passed as true whatever the failed
                                            // request held, and no captcha fields go with this
                                            // request.
                                            submitNewPassword(username, true, oldPassword, newPassword, getCallback());
                                            return true;
                                        }
                                    }
                                }
                        );
                    }


                }
        );
    }

    /**
     * Builds an SMS-code reset request that also carries a captcha, then sends it. Name type
     * follows forceVerify: true gives 1, false gives 2.
     */
    public void submitPasswordWithAllFields(String account, boolean forceVerify,
                                            String smsCode, String smsCodeKey,
                                            String verifyCode, String captchaKey,
                                            String newPassword, ModifyPwdCallback callback) {
        // A new model is built on every call, so values set on an earlier request do not leak into
        // this one.
        request = new ModifyPwdModel(loginCore);
        request.addCheckFlag(1);
        // Flag 4 is added only on this captcha path; submitPasswordWithOldCode sets flag 1 alone.
        request.addCheckFlag(4);
        request.setForceVerify(forceVerify);
        request.setAccount(account);
        request.setSmsCode(smsCode);
        request.setSmsCodeKey(smsCodeKey);
        request.setNewPassword(newPassword);
        request.setCaptcha(verifyCode);
        request.setCaptchaKey(captchaKey);
        if (forceVerify) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }
        // The request and callback are both replaced before execute(), overwriting whatever
        // an earlier call left there.
        this.callback = callback;
        execute();
    }

    /**
     * Old-password change with a captcha. Name type is always 1 here, whatever forceVerify is.
     */
    public void submitPasswordWithKeys(String username, boolean forceVerify,
                                       String oldPassword,
                                       String newPassword,
                                       String verifyCode, String captchaKey,
                                       ModifyPwdCallback callback) {
        // Only flag 2 is set, so a failure is checked against the second trigger, and the account
        // and SMS fields stay unset.
        request = new ModifyPwdModel(loginCore);
        request.addCheckFlag(2);
        // forceVerify is stored as given; only the SMS-code paths derive the name type from it.
        request.setForceVerify(forceVerify);
        request.setUsername(username);
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);
        request.setCaptcha(verifyCode);
        request.setCaptchaKey(captchaKey);
        request.setNameType(1);
        this.callback = callback;
        execute();
    }

    /**
     * SMS-code reset without captcha fields. The fallback retry calls it with forceVerify true,
     * which gives name type 1.
     */
    public void submitPasswordWithOldCode(String account, boolean forceVerify,
                                          String smsCode, String smsCodeKey,
                                          String newPassword, ModifyPwdCallback callback) {
        // Flag 1 alone sends a failure to the first trigger. That trigger's captcha step then
        // resubmits through submitPasswordWithAllFields, which adds flag 4 and the captcha pair.
        request = new ModifyPwdModel(loginCore);
        request.addCheckFlag(1);
        request.setForceVerify(forceVerify);
        request.setAccount(account);
        request.setSmsCode(smsCode);
        request.setSmsCodeKey(smsCodeKey);
        request.setNewPassword(newPassword);
        if (forceVerify) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }
        this.callback = callback;
        execute();
    }

    /*
     *  提交密码和账号
     */
    public void submitNewPassword(String username, boolean forceVerify,
                                  String oldPassword,
                                  String newPassword, ModifyPwdCallback callback) {
        // Same request as submitPasswordWithKeys without the captcha fields; name type is always
        // 1.
        request = new ModifyPwdModel(loginCore);
        // Flag 2 routes a failure back to the second trigger, whose handler step calls
        // submitNewPassword again whenever the name type is not 0.
        request.addCheckFlag(2);
        request.setForceVerify(forceVerify);
        request.setUsername(username);
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);
        request.setNameType(1);
        this.callback = callback;
        execute();
    }

}
