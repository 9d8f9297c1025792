/*
 * Entry point of the login SDK. A builder collects an Activity, a CommonInfo and optional
 * triggers. The private constructor then fills in default triggers and creates one model object
 * per operation, handing each a reference back to this client. login, logout, requestSmsCode,
 * modifyPassword and sendVerifyCode delegate straight to those models. Construction also writes
 * process-wide state: the static sdkMode and the USER_CENTER host.
 */
package com.ixdevo.android.login.core;

import android.app.Activity;
import android.app.Fragment;

import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.util.CollectionUtils;
import com.ixdevo.android.login.core.lifecycle.ActivityLifecycleNotifier;
import com.ixdevo.android.login.core.lifecycle.LifecycleListener;
import com.ixdevo.android.login.core.lifecycle.ListenerRegistry;
import com.ixdevo.android.login.core.model.businessfilter.BusinessFilterLoader;
import com.ixdevo.android.login.core.model.captcha.CaptchaLoader;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.model.login.LoginController;
import com.ixdevo.android.login.core.model.logout.LogoutCallback;
import com.ixdevo.android.login.core.model.logout.LogoutController;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdController;
import com.ixdevo.android.login.core.model.oauth.BindOauthModel;
import com.ixdevo.android.login.core.model.oauth2.OauthLoginController;
import com.ixdevo.android.login.core.model.sms.SmsCodeCallback;
import com.ixdevo.android.login.core.model.sms.SmsCodeModel;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.IdNamePair;
import com.ixdevo.android.login.core.trigger.bind.AuthCodeTrigger;
import com.ixdevo.android.login.core.trigger.bind.UnsupportedBindTrigger;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserFilterTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaDialogTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaTrigger;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserBaseTrigger;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserDialogTrigger;
import com.ixdevo.android.login.http.retrofit.HttpClient;
import com.ixdevo.sm3.Sm3Hasher;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
public class LoginClient {

    /**
     * Static, so the mode of the most recently built client applies to every client in the
     * process. It defaults to 1.
     */
    public static int sdkMode = 1;

    // 工具
    @Getter
    private HttpClient httpClient = new HttpClient();

    // 触发器组合
    private Map<IdNamePair, ErrorCodeSource> triggers = new LinkedHashMap<>();
    @Getter
    private CommonInfo commonInfo;
    private Activity activity;
    private Fragment fragment;
    /**
     * Receives the listeners passed to registerListener; the constructor picks which registry this
     * is.
     */
    private ListenerRegistry uiController;

    // 触发器
    @Getter
    private CaptchaTrigger loginTrigger;
    @Getter
    private MultiUserBaseTrigger multiUserTrigger;
    @Getter
    private AuthCodeTrigger authTrigger;
    @Getter
    private MultiUserFilterTrigger bindTrigger;

    // 模型
    @Getter
    private LoginController loginModel;
    @Getter
    private SmsCodeModel smsCodeModel;
    @Getter
    private ModifyPwdController modifyPwdModel;
    /**
     * Has no getter, so it is reached only through logout.
     */
    private LogoutController logoutModel;
    private OauthLoginController oauthLoginModel;
    private BindOauthModel bindOauthModel;
    @Getter
    private CaptchaLoader verifyModel;
    @Getter
    private BusinessFilterLoader profileModel;

    /**
     * Copied from CommonInfo's package-private extra field at construction.
     */
    @Getter
    private String extra;
    @Getter
    private StringPredicate filter;
    /**
     * A new Sm3Hasher created in the constructor, separate from the instance held by commonInfo.
     */
    @Getter
    private Sm3Hasher gmCrypto;

    /**
     * Fields are package-private. Chained setters exist for mode, bindTrigger and
     * multiUserTrigger. Any trigger left null is replaced by a default in the client constructor.
     */
    public static class LoginClientBuilder {
        Activity activity;
        Fragment fragment;
        ListenerRegistry uiController;
        CommonInfo commonInfo;

        String hostName;
        String hostPath;
        String hostKey;
        /**
         * A LinkedHashMap keeps insertion order, so the constructor attaches triggers in the order
         * they were added.
         */
        Map<IdNamePair, ErrorCodeSource> triggers = new LinkedHashMap<>();
        CaptchaTrigger loginTrigger;
        MultiUserBaseTrigger multiUserTrigger;
        AuthCodeTrigger authTrigger;
        MultiUserFilterTrigger bindTrigger;

        StringPredicate filter;
        int mode = 1;

        /**
         * Rejects a null activity or commonInfo with IllegalArgumentException before storing
         * either.
         */
        public LoginClientBuilder(Activity activity, CommonInfo commonInfo) {
            if (activity == null) {
                throw new IllegalArgumentException("activity 不能为空");
            }
            if (commonInfo == null) {
                throw new IllegalArgumentException("commonInfo 不能为空");
            }
            this.activity = activity;
            this.commonInfo = commonInfo;
        }

        /**
         * The value reaches the static LoginClient.sdkMode only when build runs, not at this call.
         */
        public LoginClientBuilder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public LoginClientBuilder bindTrigger(MultiUserFilterTrigger bindTrigger) {
            this.bindTrigger = bindTrigger;
            return this;
        }

        public LoginClientBuilder multiUserTrigger(MultiUserBaseTrigger multiUserTrigger) {
            this.multiUserTrigger = multiUserTrigger;
            return this;
        }

        /**
         * Each call creates a new client. That client reuses this builder's trigger instances, and
         * setLoginCore rebinds them to it.
         */
        public LoginClient build() {
            return new LoginClient(this);
        }
    }

    private LoginClient(LoginClientBuilder builder) {
        this.commonInfo = builder.commonInfo;
        // With an activity, lifecycle events come from an ActivityLifecycleNotifier wrapped around
        // it. Otherwise the fragment and the registry supplied to the builder are used.
        if (builder.activity != null) {
            this.activity = builder.activity;
            this.uiController = new ActivityLifecycleNotifier(this.activity);
        } else {
            this.fragment = builder.fragment;
            this.uiController = builder.uiController;
        }

        // Each trigger gets its back-reference before any model is created. The defaults used for
        // null triggers are CaptchaDialogTrigger, MultiUserDialogTrigger, UnsupportedBindTrigger
        // and MultiUserFilterTrigger.
        this.loginTrigger = builder.loginTrigger != null ? builder.loginTrigger : new CaptchaDialogTrigger();
        this.loginTrigger.setLoginCore(this);

        this.multiUserTrigger = builder.multiUserTrigger != null ? builder.multiUserTrigger : new MultiUserDialogTrigger();
        this.multiUserTrigger.setLoginCore(this);

        this.authTrigger = builder.authTrigger != null ? builder.authTrigger : new UnsupportedBindTrigger();
        this.authTrigger.setLoginCore(this);

        this.bindTrigger = builder.bindTrigger != null ? builder.bindTrigger : new MultiUserFilterTrigger();
        this.bindTrigger.setLoginCore(this);

        // Every model receives this client, and all four triggers above are already set when the
        // models are built.
        this.loginModel = new LoginController(this);
        this.smsCodeModel = new SmsCodeModel(this);
        this.modifyPwdModel = new ModifyPwdController(this);
        this.logoutModel = new LogoutController(this);
        this.oauthLoginModel = new OauthLoginController(this);
        this.bindOauthModel = new BindOauthModel(this);
        this.verifyModel = new CaptchaLoader(this);
        this.profileModel = new BusinessFilterLoader(this);

        // 构造触发器链条
        CollectionUtils.forEachEntry(builder.triggers, this::attachTrigger);

        this.extra = builder.commonInfo.extra;
        this.filter = builder.filter;
        this.gmCrypto = new Sm3Hasher();

        // Because the field is static, this overwrites the mode seen by every client built earlier
        // as well.
        LoginClient.sdkMode = builder.mode;

        //设置HOST
        HostConst.USER_CENTER.setHost(builder.hostName, builder.hostPath, builder.hostKey);

    }

    /**
     * Binds the trigger to this client before storing it. A key equal to an existing IdNamePair
     * replaces the earlier trigger but keeps that entry's original position.
     */
    private void attachTrigger(IdNamePair idNamePair, ErrorCodeSource trigger) {
        trigger.setLoginCore(this);
        triggers.put(idNamePair, trigger);
    }

    /**
     * Prefers the activity, then the fragment's host activity. Returns null when neither is set.
     */
    public Activity getActivity() {
        return activity != null ? activity : fragment != null ? fragment.getActivity() : null;
    }

    /**
     * Returns null for a pair that was never attached.
     */
    public ErrorCodeSource getTrigger(IdNamePair idNamePair) {
        return triggers.get(idNamePair);
    }

    /**
     * The listener goes to whichever registry the constructor chose: the ActivityLifecycleNotifier
     * or the supplied uiController.
     */
    public void registerListener(LifecycleListener listener) {
        uiController.addListener(listener);
    }

    public void login(String mobile, String password, boolean hasLoginAuth, LoginCallback callback) {
        // hasLoginAuth is passed before the password, the reverse of this method's parameter order.
        loginModel.loginBySession(mobile, hasLoginAuth, password, callback);
    }

    public void logout(String uatk, LogoutCallback callback) {
        // Delegates to the LogoutController through its login method.
        logoutModel.login(uatk, callback);
    }

    /**
     * Passes the mobile and callback through unchanged.
     */
    public void requestSmsCode(String mobile, SmsCodeCallback callback) {
        smsCodeModel.requestSmsCode(mobile, callback);
    }

    public void modifyPassword(String username, String oldPassword, String newPassword, ModifyPwdCallback callback) {
        // hasLoginAuth is always true here.
        modifyPwdModel.submitNewPassword(username, true, oldPassword, newPassword, callback);
    }

    /**
     * 发送验证码
     *
     * @param dest
     * @param hasLoginAuth
     * @param captchaCode
     * @param callback
     */
    public void sendVerifyCode(String dest, boolean hasLoginAuth, String captchaCode, String session, String newPwd, ModifyPwdCallback callback) {
        // Passes all six arguments to submitPasswordWithOldCode in the same order.
        modifyPwdModel.submitPasswordWithOldCode(dest, hasLoginAuth, captchaCode, session, newPwd, callback);
    }


}
