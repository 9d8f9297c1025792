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
public class ModifyPwdModel2 extends BaseLoginModel<ModifyPwdBean, ModifyPwdModel, ModifyPwdCallback> {

    public ModifyPwdModel2(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getApiName() {
        return "修改密码";
    }

    @Override
    public String getEndpoint() {
        return HostConst.USER_CENTER.getHost() + ApiConst.MODIFY.getUrl();
    }


    /**
     * Triggers are picked by the current request's check flags. Mask 0x01 matches requests built
     * with an SMS code, and mask 0x02 matches those built with the old password. Each step
     * resubmits through the owner's model with getPath() as the callback.
     */
    @Override
    public List<SteppedTrigger<ModifyPwdModel>> getHeaders() {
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
                                        boolean forceVerify = getParams().isForceVerify();
                                        String account = getParams().getAccount();
                                        String smsCode = getParams().getSmsCode();
                                        String smsCodeKey = getParams().getSmsCodeKey();
                                        String newPassword = getParams().getNewPassword();
                                        owner.getModifyPwdModel().submitPasswordWithAllFields(account, forceVerify, smsCode, smsCodeKey, verifyCode, captchaKey, newPassword, getPath());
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
                                        String username = getParams().getUsername();
                                        String oldPassword = getParams().getOldPassword();
                                        String newPassword = getParams().getNewPassword();
                                        boolean forceVerify = getParams().isForceVerify();
                                        owner.getModifyPwdModel().submitPasswordWithKeys(username, forceVerify, oldPassword, newPassword, verifyCode, captchaKey, getPath());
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
                                        boolean shouldsubmit = getParams().getNameType() == 0;
                                        if (!shouldsubmit) {
                                            return false;
                                        } else {
                                            String username = getParams().getUsername();
                                            String oldPassword = getParams().getOldPassword();
                                            String newPassword = getParams().getNewPassword();
                                            submitNewPassword(username, true, oldPassword, newPassword, getPath());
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
        curRequest = new ModifyPwdModel(loginCore);
        curRequest.addCheckFlag(1);
        // Flag 4 is added only on this captcha path; submitPasswordWithOldCode sets flag 1 alone.
        curRequest.addCheckFlag(4);
        curRequest.setForceVerify(forceVerify);
        curRequest.setAccount(account);
        curRequest.setSmsCode(smsCode);
        curRequest.setSmsCodeKey(smsCodeKey);
        curRequest.setNewPassword(newPassword);
        curRequest.setCaptcha(verifyCode);
        curRequest.setCaptchaKey(captchaKey);
        if (forceVerify) {
            curRequest.setNameType(1);
        } else {
            curRequest.setNameType(2);
        }
        // curRequest and curCallback are both replaced before getAuthCode(), overwriting whatever
        // an earlier call left there.
        this.curCallback = callback;
        getAuthCode();
    }

    /**
     * Old-password change with a captcha. Name type is always 1 here, whatever forceVerify is.
     */
    public void submitPasswordWithKeys(String username, boolean forceVerify,
                                       String oldPassword,
                                       String newPassword,
                                       String verifyCode, String captchaKey,
                                       ModifyPwdCallback callback) {
        curRequest = new ModifyPwdModel(loginCore);
        curRequest.addCheckFlag(2);
        curRequest.setForceVerify(forceVerify);
        curRequest.setUsername(username);
        curRequest.setOldPassword(oldPassword);
        curRequest.setNewPassword(newPassword);
        curRequest.setCaptcha(verifyCode);
        curRequest.setCaptchaKey(captchaKey);
        curRequest.setNameType(1);
        this.curCallback = callback;
        getAuthCode();
    }

    /**
     * SMS-code reset without captcha fields. The fallback retry calls it with forceVerify true,
     * which gives name type 1.
     */
    public void submitPasswordWithOldCode(String account, boolean forceVerify,
                                          String smsCode, String smsCodeKey,
                                          String newPassword, ModifyPwdCallback callback) {
        curRequest = new ModifyPwdModel(loginCore);
        curRequest.addCheckFlag(1);
        curRequest.setForceVerify(forceVerify);
        curRequest.setAccount(account);
        curRequest.setSmsCode(smsCode);
        curRequest.setSmsCodeKey(smsCodeKey);
        curRequest.setNewPassword(newPassword);
        if (forceVerify) {
            curRequest.setNameType(1);
        } else {
            curRequest.setNameType(2);
        }
        this.curCallback = callback;
        getAuthCode();
    }

    /*
     *  提交密码和账号
     */
    public void submitNewPassword(String username, boolean forceVerify,
                                  String oldPassword,
                                  String newPassword, ModifyPwdCallback callback) {
        // Same request as submitPasswordWithKeys without the captcha fields; name type is always
        // 1.
        curRequest = new ModifyPwdModel(loginCore);
        curRequest.addCheckFlag(2);
        curRequest.setForceVerify(forceVerify);
        curRequest.setUsername(username);
        curRequest.setOldPassword(oldPassword);
        curRequest.setNewPassword(newPassword);
        curRequest.setNameType(1);
        this.curCallback = callback;
        getAuthCode();
    }

}
