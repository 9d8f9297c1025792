/*
 * Builds and validates a login request whose mode is a bit set held in loginType, and after
 * success picks the username to report. Setters collect the username, nameType, SMS key and code,
 * captcha and its key, and ykCode. setPassword keeps a StringCipher form for later use. getParams
 * picks one builder by the first set flag, while getApiName runs the field checks of every set
 * flag. resolveUsername prefers a single username sent back by the server over the one entered.
 */
package com.ixdevo.android.login.core.model.login;

import android.text.TextUtils;

import com.ixdevo.android.login.util.ApiParamUtils;
import com.ixdevo.android.login.util.StringCipher;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

/**
 * 用户登录
 */
public class LoginModel extends BaseLoginRequest<LoginBean> {

    /**
     * Sent as nameType in every parameter map. resolveUsername also requires it to be 1 for flags
     * 4 and 0x80.
     */
    private int nameType;

    public LoginModel(LoginClient loginCore) {
        super(loginCore);
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    private String rawPassword;
    /**
     * Set by setPassword or directly by setEncryptedPassword. It feeds both the empty-password
     * checks and the auth token.
     */
    private String encryptedPassword;


    /**
     * Bit set built by addLoginType; this class reads flags 1, 2, 4, 0x20 and 0x80. At 0,
     * getParams returns an empty map and getApiName checks nothing.
     */
    private int loginType = 0;


    private boolean rememberPassword;

    public void setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    /**
     * Inputs for the auth token (SMS key and code, ykCode) and for the captcha entries in every
     * parameter map. None of them is checked until getApiName runs.
     */
    private String ykCode;
    private String smsKey;
    private String smsCode;
    private String captcha;
    private String captchaKey;


    /**
     * The path is read from the response bean's filterUrl, not from any request field.
     */
    @Override
    public String getPath() {
        return getResponseBean().getFilterUrl();
    }

    /**
     * ORs the flag in, so calls add up and repeating a flag changes nothing; no method clears a
     * flag.
     */
    public void addLoginType(int loginType) {
        this.loginType |= loginType;
    }

    /**
     * An empty or null password stores "" as the encrypted form, so getApiName then reports the
     * password as missing.
     */
    public void setPassword(String rawPassword) {
        this.rawPassword = rawPassword;
        setEncryptedPassword(TextUtils.isEmpty(rawPassword) ? "" : StringCipher.encrypt(rawPassword));
    }

    /**
     * Only the first matching flag counts, in the order 1, 4, 0x20, 0x80. For example, loginType
     * 0x24 has both 4 and 0x20 set and builds passType 2. Flag 2 has no builder, so loginType 2
     * alone yields an empty map.
     */
    @Override
    public Map<String, Object> getParams() {

        Map<String, Object> params;

        if ((loginType & 1) == 1) {
            params = buildParamsForPassType4();
        } else if ((loginType & 4) == 4) {
            params = buildParamsForPassType2();
        } else if ((loginType & 0x20) == 0x20) {
            params = buildParamsForPassType3();
        } else if ((loginType & 0x80) == 0x80) {
            params = buildParamsForPassType7();
        } else {
            params = new TreeMap<>();
        }

        return params;
    }


    /**
     * The four builders emit the same seven keys and differ only in the passType value, which is
     * also the value passed to encryptPassword. The TreeMap keeps the keys sorted, and redirectUrl
     * is always empty.
     */
    private Map<String, Object> buildParamsForPassType4() {
        String username = getUsername();

        String password = encryptPassword(4);
        String captcha = getCaptcha();
        String captchaKey = getCaptchaKey();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", username);
        map.put("passType", 4);
        map.put("pass", password);
        map.put("captcha", captcha);
        map.put("captchaKey", captchaKey);
        map.put("redirectUrl", "");

        return map;
    }

    private Map<String, Object> buildParamsForPassType2() {
        String username = getUsername();

        String password = encryptPassword(2);
        String captcha = getCaptcha();
        String captchaKey = getCaptchaKey();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", username);
        map.put("passType", 2);
        map.put("pass", password);
        map.put("captcha", captcha);
        map.put("captchaKey", captchaKey);
        map.put("redirectUrl", "");

        return map;
    }

    private Map<String, Object> buildParamsForPassType3() {
        String username = getUsername();

        String password = encryptPassword(3);
        String captcha = getCaptcha();
        String captchaKey = getCaptchaKey();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", username);
        map.put("passType", 3);
        map.put("pass", password);
        map.put("captcha", captcha);
        map.put("captchaKey", captchaKey);
        map.put("redirectUrl", "");

        return map;
    }

    private Map<String, Object> buildParamsForPassType7() {
        String username = getUsername();

        String password = encryptPassword(7);
        String captcha = getCaptcha();
        String captchaKey = getCaptchaKey();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", username);
        map.put("passType", 7);
        map.put("pass", password);
        map.put("captcha", captcha);
        map.put("captchaKey", captchaKey);
        map.put("redirectUrl", "");

        return map;
    }

    /**
     * pass is the token from ApiParamUtils.buildAuthToken, built from passType, the client's GM
     * crypto object, the ciphered password, the SMS key, the SMS code and ykCode.
     */
    private String encryptPassword(int passType) {
        // 加密密码
        return ApiParamUtils.buildAuthToken(passType, loginCore.getGmCrypto(), getEncryptedPassword(),
                getSmsKey(), getSmsCode(), getYkCode());
    }


    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    /**
     * Checks every set flag in the order 1, 2, 4, 0x20, 0x80 and returns the message for the first
     * empty field, or null when all pass. For example, loginType 3 with a username, password and
     * captcha but no captchaKey passes the flag-1 checks and returns the captcha id message. Flag
     * 2 is only checked here; getParams ignores it.
     */
    @Override
    public String getApiName() {

        if ((loginType & 1) == 1) {
            if (TextUtils.isEmpty(getUsername()))
                return "用户名不能为空";

            if (TextUtils.isEmpty(getEncryptedPassword()))
                return "密码不能为空";
        }

        if ((loginType & 2) == 2) {

            if (TextUtils.isEmpty(getCaptcha()))
                return "图形验证码不能为空";

            if (TextUtils.isEmpty(getCaptchaKey()))
                return "图形验证码id不能为空";
        }

        if ((loginType & 4) == 4) {

            if (TextUtils.isEmpty(getUsername()))
                return "手机号或邮箱不能为空";


            if (TextUtils.isEmpty(getSmsCode()))
                return "短信验证码不能为空";

            if (TextUtils.isEmpty(getSmsKey()))
                return "短信验证码key不能为空";
        }

        if ((loginType & 0x20) == 0x20) {
            if (TextUtils.isEmpty(getUsername()))
                return "用户名不能为空";

            if (TextUtils.isEmpty(getYkCode()))
                return "ykCode不能为空";
        }


        if ((loginType & 0x80) == 0x80) {
            if (TextUtils.isEmpty(getUsername()))
                return "手机号不能为空";


            if (TextUtils.isEmpty(getEncryptedPassword()))
                return "密码不能为空";


            if (TextUtils.isEmpty(getSmsCode()))
                return "短信验证码不能为空";


            if (TextUtils.isEmpty(getSmsKey()))
                return "短信验证码key不能为空";
        }


        return null;
    }


    public int getNameType() {
        return nameType;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setYkCode(String ykCode) {
        this.ykCode = ykCode;
    }


    public String getUsername() {
        return username;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }


    /**
     * Checks the response, not the request: returns a message when the returned uatk is empty, and
     * null otherwise.
     */
    @Override
    public String getEndpoint() {
        if (TextUtils.isEmpty(getResponseBean().getUatk()))
            return "uatk为空";

        return null;
    }

    public String getYkCode() {
        return ykCode;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }


    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsKey() {
        return smsKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }


    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return getResponseBean().getUsernameExtraList();
    }

    /**
     * 登录成功后
     */
    public String resolveUsername() {


        // A response carrying exactly one extra username wins. Otherwise && binds tighter than ||,
        // so the test reads: flag 1, or flag 4 with nameType 1, or flag 0x80 with nameType 1, or
        // flag 0x20. For example, loginType 4 with nameType 2 and a two-entry list yields null.
        String username = null;

        // 总体通过服务器下发的规则优先
        if (getResponseBean() != null && getResponseBean().getUsernameExtraList() != null
                && getResponseBean().getUsernameExtraList().length == 1) {

            username = getResponseBean().getUsernameExtraList()[0].getUsername();

        } else if ((loginType & 1) == 1
                || (loginType & 4) == 4
                && nameType == 1
                || (loginType & 0x80) == 0x80
                && nameType == 1
                || (loginType & 0x20) == 0x20
                ) {
            username = getUsername();
        }

        return username;
    }



}
