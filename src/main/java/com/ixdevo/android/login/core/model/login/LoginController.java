/*
 * Builds login requests for several credential kinds and lists the follow-up steps that apply to
 * each kind. Each public login method ORs flag bits into a fresh LoginModel's login type, fills
 * the matching credential fields and a name type, stores the callback and calls the inherited
 * execute(). getTriggers() returns four triggers, each matching one flag bit. Their steps answer a
 * captcha or a user choice by calling a login method again, with values from getContext() and the
 * same getCallback(). request, callback, loginCore and execute() are inherited rather than
 * declared here.
 */
package com.ixdevo.android.login.core.model.login;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaSubmitter;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserHandler;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserActionTrigger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds one login request per call and lists the retry triggers that apply to it. Every entry
 * point below replaces the request with a fresh LoginModel, so no field from an earlier attempt
 * carries over.
 */
public class LoginController extends BaseLoginModel<LoginBean, LoginModel, LoginCallback> {
    /**
     * The same LoginClient is handed to the base class and later passed into every new LoginModel
     * the entry points create.
     */
    public LoginController(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getEndpoint() {
        // The URL is plain string concatenation of the user-center host and the login path, so the
        // path constant must carry any separator the host lacks.
        return HostConst.USER_CENTER.getHost() + ApiConst.LOGIN.getUrl();
    }

    @Override
    public List<SteppedTrigger<LoginModel>> getTriggers() {
        // The four triggers test bits 1, 4, 128 and 32 in that order. No trigger tests bit 2, the
        // bit the captcha variants add, so such a request matches by its base bit. For example,
        // loginByAccountWithCode yields 1|2=3, which passes only the first check.
        return Arrays.asList(
                new SteppedTrigger<LoginModel>() {
                    @Override
                    public boolean check(LoginModel request) {
                        // Bit 1 is set by loginByAccount, loginBySession and
                        // loginByAccountWithCode; for example 3 & 1 = 1 passes, while a password
                        // request of 34 gives 34 & 1 = 0 and is skipped.
                        return (request.getLoginType() & 1) == 1;
                    }

                    @Override
                    public int getStepCount() {
                        return 1;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        // The three steps never edit the current request. Each one calls a login
                        // method, which builds a new LoginModel, so a retry starts from a clean
                        // request that carries the new captcha or user.
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String key, String value) {
                                        // The retry copies the username, encrypted password and
                                        // remember flag from the context, so only the captcha
                                        // answer and its key are new.
                                        String username = getContext().getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        boolean rememberPwd = getContext().isRememberPassword();
                                        // submitCaptcha receives (key, value) but the call passes
                                        // value as the captcha and key as the captcha ID, matching
                                        // loginByAccountWithCode's parameter order.
                                        loginByAccountWithCode(username, rememberPwd, password, value, key, getCallback());
                                    }
                                },
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean selectedUser) {
                                        // The chosen user's name replaces the one first entered,
                                        // while the password still comes from the context.
                                        String username = selectedUser.getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        // rememberUser is forced to true, so the new request gets
                                        // name type 1 whatever the first attempt used.
                                        loginByAccount(username, true, password, getCallback());
                                    }
                                },
                                new MultiUserHandler() {
                                    @Override
                                    public void selectUser(MultiUserBean selectedUser) {
                                        String username = selectedUser.getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        loginByAccount(username, true, password, getCallback());
                                    }

                                    @Override
                                    public boolean isEnabled() {
                                        // 用户名类型不为 0 时不处理
                                        if (getContext().getNameType() != 0) {
                                            return false;
                                        }

                                        // When the name type is 0, isEnabled does more than
                                        // report: it starts a new loginByAccount with rememberUser
                                        // true before returning true. That new request gets name
                                        // type 1.
                                        String username = getContext().getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        loginByAccount(username, true, password, getCallback());
                                        return true;
                                    }
                                }
                        );
                    }
                },
                new SteppedTrigger<LoginModel>() {
                    @Override
                    public boolean check(LoginModel request) {
                        // Bit 4 is set only by loginByCertificate and loginByCertificateWithCode,
                        // both of which send an SMS code and key instead of a password.
                        return (request.getLoginType() & 4) == 4;
                    }

                    @Override
                    public int getStepCount() {
                        return 2;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String key, String value) {
                                        // The SMS code and key are read back from the context so
                                        // the captcha retry resends the same certificate
                                        // credentials alongside the captcha answer.
                                        boolean rememberPwd = getContext().isRememberPassword();
                                        String username = getContext().getUsername();
                                        String smsCode = getContext().getSmsCode();
                                        String smsToken = getContext().getSmsKey();
                                        // As in the account flow, value becomes the captcha and
                                        // key the captcha ID.
                                        loginByCertificateWithCode(username, rememberPwd, smsCode, smsToken, value, key, getCallback());
                                    }
                                },
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean selectedUser) {
                                        String username = selectedUser.getUsername();
                                        String smsCode = getContext().getSmsCode();
                                        String token = getContext().getSmsKey();
                                        // The token argument here is the context's SMS key, which
                                        // loginByCertificate stores back with setSmsKey.
                                        loginByCertificate(username, true, smsCode, token, getCallback());
                                    }
                                },
                                new MultiUserHandler() {
                                    @Override
                                    public void selectUser(MultiUserBean selectedUser) {
                                        String username = selectedUser.getUsername();
                                        String smsCode = getContext().getSmsCode();
                                        String token = getContext().getSmsKey();
                                        // rememberUser is passed as true, so the new certificate
                                        // request gets name type 1 instead of 2.
                                        loginByCertificate(username, true, smsCode, token, getCallback());
                                    }

                                    @Override
                                    public boolean isEnabled() {
                                        // 用户名类型不为 0 时不处理
                                        if (getContext().getNameType() != 0) {
                                            return false;
                                        }

                                        String username = getContext().getUsername();
                                        String smsCode = getContext().getSmsCode();
                                        String token = getContext().getSmsKey();
                                        // This re-login starts before isEnabled returns true, so
                                        // the caller gets the result only after the new request
                                        // has been issued.
                                        loginByCertificate(username, true, smsCode, token, getCallback());

                                        return true;
                                    }
                                }
                        );
                    }
                },
                new SteppedTrigger<LoginModel>() {
                    @Override
                    public boolean check(LoginModel request) {
                        // Bit 128 is set by loginByDevice and loginByFaceWithCode; for example the
                        // face variant gives 128|2 = 130, and 130 & 128 = 128 passes.
                        return (request.getLoginType() & 128) == 128;
                    }

                    @Override
                    public int getStepCount() {
                        return 11;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        return Arrays.asList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String key, String value) {
                                        String username = getContext().getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        String token = getContext().getSmsKey();
                                        String smsCode = getContext().getSmsCode();
                                        boolean rememberPwd = getContext().isRememberPassword();
                                        // The captcha retry goes through loginByFaceWithCode:
                                        // value arrives as faceToken and key as faceImageKey,
                                        // which that method stores as captcha and captchaKey.
                                        loginByFaceWithCode(username, rememberPwd, password, smsCode, token, value, key, getCallback());
                                    }
                                },
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean selectedUser) {
                                        String username = selectedUser.getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        String token = getContext().getSmsKey();
                                        String smsCode = getContext().getSmsCode();

                                        // Choosing a user leads to loginByDevice, which adds no
                                        // captcha bit, with the password, SMS code and SMS key
                                        // taken from the context.
                                        loginByDevice(username, true, password, smsCode, token, getCallback());
                                    }
                                },
                                new MultiUserHandler() {
                                    @Override
                                    public void selectUser(MultiUserBean selectedUser) {
                                        String username = selectedUser.getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        String token = getContext().getSmsKey();
                                        String smsCode = getContext().getSmsCode();

                                        // As in the other flows, rememberPwd is true, so the
                                        // device request gets name type 1.
                                        loginByDevice(username, true, password, smsCode, token, getCallback());
                                    }

                                    @Override
                                    public boolean isEnabled() {
                                        // 用户名类型不为 0 时不处理
                                        if (getContext().getNameType() != 0) {
                                            return false;
                                        }

                                        String username = getContext().getUsername();
                                        String password = getContext().getEncryptedPassword();
                                        String token = getContext().getSmsKey();
                                        String smsCode = getContext().getSmsCode();

                                        // Reached only when the context's name type is 0; the
                                        // device login is started with the context's own username
                                        // before true is returned.
                                        loginByDevice(username, true, password, smsCode, token, getCallback());
                                        return true;
                                    }
                                }
                        );
                    }
                },

                new SteppedTrigger<LoginModel>() {
                    @Override
                    public boolean check(LoginModel request) {
                        // Bit 32 is set only by loginWithPassword and loginWithPasswordAndCode;
                        // the latter gives 32|2 = 34, and 34 & 32 = 32 passes.
                        return (request.getLoginType() & 32) == 32;
                    }

                    @Override
                    public int getStepCount() {
                        // The step count returned here is fixed and does not come from the size of
                        // getSteps().
                        return 9;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        // This flow has only a captcha step, so a request of this kind gets no
                        // multi-user handling.
                        return Collections.singletonList(
                                new CaptchaSubmitter() {
                                    @Override
                                    public void submitCaptcha(String key, String value) {
                                        String username = getContext().getUsername();
                                        // The ykCode field holds the password given to
                                        // loginWithPassword, so reading it back resends that same
                                        // value with the captcha.
                                        String accessCode = getContext().getYkCode();
                                        // This retry calls loginWithPasswordAndCode on the client's
                                        // login model, unlike the other triggers, and passes the
                                        // raw access code rather than an encrypted password.
                                        loginCore.getLoginModel().loginWithPasswordAndCode(username, accessCode, value, key, getCallback());
                                    }
                                }
                        );
                    }
                }
        );
    }

    @Override
    public String getApiName() {
        // Returns the fixed label "登录" ("login") that names this API.
        return "登录";
    }

    /**
     * 用户名和密码登录
     *
     * @param username 用户名
     * @param password 密码
     * @param callback 结果回调
     */
    public void loginWithPassword(String username, String password, LoginCallback callback) {
        // The password goes into the ykCode field, not the encrypted-password field. The bit-32
        // captcha retry reads that field back.
        this.request = new LoginModel(loginCore);

        request.addLoginType(32);
        // Name type is always 1 here; no branch on a remember flag exists in this method.
        request.setNameType(1);
        request.setUsername(username);
        request.setYkCode(password);
        // The callback is stored before execute() so the request starts with it already set.
        this.callback = callback;

        execute();
    }

    /**
     * 用户名,密码和验证码登录
     *
     * @param username  用户名
     * @param password  密码
     * @param captcha   验证码
     * @param captchaID 验证码ID
     * @param callback  结果回调
     */
    public void loginWithPasswordAndCode(String username, String password, String captcha, String captchaID, LoginCallback callback) {
        this.request = new LoginModel(loginCore);
        // Adding 32 then 2 gives login type 34, which only the bit-32 trigger matches.
        request.addLoginType(32);
        request.addLoginType(2);
        request.setNameType(1);
        request.setUsername(username);
        request.setYkCode(password);
        request.setCaptcha(captcha);
        request.setCaptchaKey(captchaID);
        this.callback = callback;

        execute();
    }

    /**
     * Logs in with a username and an already encrypted password under bit 1. Both the bit-1
     * captcha retry and the user-choice steps come back here, or to its captcha variant.
     */
    public void loginByAccount(String username, boolean rememberUser, String password, LoginCallback callback) {
        this.request = new LoginModel(loginCore);
        request.addLoginType(1);
        request.setRememberPassword(rememberUser);
        request.setUsername(username);
        request.setEncryptedPassword(password);

        // Name type 0 comes only from rememberUser false. It is the one value that lets the bit-1
        // MultiUserHandler's isEnabled start a re-login; otherwise that method returns false.
        if (rememberUser) {
            request.setNameType(1);
        } else {
            request.setNameType(0);
        }

        this.callback = callback;

        execute();
    }

    /**
     * 使用令牌登录
     *
     * @param username 用户名
     * @param rememberUser 记住密码
     * @param token 令牌
     * @param callback 结果回调
     */
    public void loginBySession(String username, boolean rememberUser, String token, LoginCallback callback) {
        // Shares bit 1 with the account methods but stores the token through setPassword rather
        // than setEncryptedPassword.
        this.request = new LoginModel(loginCore);
        request.addLoginType(1);
        request.setRememberPassword(rememberUser);
        request.setUsername(username);
        request.setPassword(token);

        if (rememberUser) {
            request.setNameType(1);
        } else {
            request.setNameType(0);
        }

        this.callback = callback;

        execute();
    }


    /**
     * Logs in with an SMS code and its key under bit 4. The bit-4 user-choice steps call back into
     * this method with rememberUser true.
     */
    public void loginByCertificate(String username, boolean rememberUser, String smsCode, String token, LoginCallback callback) {
        this.request = new LoginModel(loginCore);

        request.addLoginType(4);
        request.setRememberPassword(rememberUser);

        request.setUsername(username);
        request.setSmsCode(smsCode);
        request.setSmsKey(token);

        // Unlike the account methods, the unremembered case here uses name type 2, not 0.
        if (rememberUser) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }

        this.callback = callback;

        execute();
    }

    /**
     * Same fields as loginByAccount plus captcha and captcha ID. Bits 1 and 2 give login type 3,
     * which the bit-1 trigger matches.
     */
    public void loginByAccountWithCode(String username, boolean rememberUser, String password, String captcha, String captchaID, LoginCallback callback) {
        this.request = new LoginModel(loginCore);

        request.addLoginType(1);
        request.addLoginType(2);
        request.setRememberPassword(rememberUser);

        request.setUsername(username);
        request.setEncryptedPassword(password);

        if (rememberUser) {
            request.setNameType(1);
        } else {
            request.setNameType(0);
        }

        request.setCaptcha(captcha);
        request.setCaptchaKey(captchaID);

        this.callback = callback;

        execute();
    }

    public void loginByCertificateWithCode(String username,
                                           boolean rememberUser,
                                           String smsCode,
                                           String token,
                                           String captcha,
                                           String captchaID,
                                           LoginCallback callback) {
        // Bits 4 and 2 give login type 6; only the bit-4 trigger matches it, since 6 & 1 = 0 and 6
        // & 4 = 4.
        this.request = new LoginModel(loginCore);

        request.addLoginType(4);
        request.addLoginType(2);
        request.setRememberPassword(rememberUser);

        request.setUsername(username);
        request.setSmsCode(smsCode);
        request.setSmsKey(token);

        if (rememberUser) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }

        request.setCaptcha(captcha);
        request.setCaptchaKey(captchaID);

        this.callback = callback;

        execute();
    }

    /**
     * 设备登录,附带验证码
     *
     * @param username     用户名
     * @param rememberPwd  记住密码
     * @param password     加密后的密码
     * @param verifyCode   短信验证码
     * @param verifyKey    短信验证码key
     * @param faceToken    验证码
     * @param faceImageKey 验证码key
     * @param callback     结果回调
     */
    public void loginByFaceWithCode(String username,
                                    boolean rememberPwd,
                                    String password,
                                    String verifyCode,
                                    String verifyKey,
                                    String faceToken,
                                    String faceImageKey,
                                    LoginCallback callback) {
        // Bits 128 and 2 give 130. This is the only entry point that sends a password, SMS code,
        // SMS key and captcha together.
        this.request = new LoginModel(loginCore);
        request.addLoginType(128);
        request.addLoginType(2);
        request.setRememberPassword(rememberPwd);
        request.setUsername(username);
        request.setEncryptedPassword(password);

        // The verify code and key fill the same SMS fields that loginByDevice uses, so the bit-128
        // steps read them back the same way for either method.
        request.setSmsCode(verifyCode);
        request.setSmsKey(verifyKey);

        if (rememberPwd) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }

        // faceToken and faceImageKey fill the generic captcha fields, the same ones the other
        // captcha variants use.
        request.setCaptcha(faceToken);
        request.setCaptchaKey(faceImageKey);
        this.callback = callback;

        execute();
    }


    /**
     * 设备登录
     *
     * @param username    用户名
     * @param password    加密后的密码
     * @param smsCode     短信验证码
     * @param smsToken    短信token
     * @param rememberPwd 记住密码
     * @param callback    结果回调
     */
    public void loginByDevice(String username, boolean rememberPwd, String password, String smsCode, String smsToken, LoginCallback callback) {
        // Logs in under bit 128 with an encrypted password plus an SMS code and token but no
        // captcha. The bit-128 user-choice steps re-enter here.
        this.request = new LoginModel(loginCore);
        request.addLoginType(128);

        request.setRememberPassword(rememberPwd);
        request.setUsername(username);
        request.setEncryptedPassword(password);

        request.setSmsCode(smsCode);
        request.setSmsKey(smsToken);

        // The remembered case gives name type 1, otherwise 2, as in the certificate and face
        // methods.
        if (rememberPwd) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }

        this.callback = callback;

        execute();
    }
}
