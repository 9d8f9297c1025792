/*
 * Builds and checks the parameters for a password change request. Callers set the account fields,
 * passwords and codes, then turn on check bits with addCheckFlag; those bits decide both which
 * fields getApiName demands and which parameter map getParams sends. Passwords are encrypted as
 * soon as they are set. The request token is built from the encrypted old password together with
 * the SMS key and code. The path and the multi-user list come from the stored response bean.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.util.ApiParamUtils;
import com.ixdevo.android.login.util.StringCipher;

import java.util.Map;
import java.util.TreeMap;

public class ModifyPwdModel extends BaseLoginRequest<ModifyPwdBean> {

    // 校验项：1：短信验证码，2：原密码，4：图形验证码
    private int checkFlags = 0;

    // 用户名类型
    private int nameType;
    // 账号名称（手机号或邮箱）
    private String account;

    // 是否进行强制验证
    private boolean forceVerify;

    // 用户名
    private String username;
    // 旧密码，未加密前的密码
    private String oldPassword;
    // 加密后的密码
    private String encryptedOldPassword;
    // 新密码，未加密前的密码
    private String newPassword;
    // 加密后的密码
    private String encryptedNewPassword;

    // 图行验证码key
    private String captchaKey;

    // 图形验证码
    private String captcha;

    public ModifyPwdModel(final LoginClient loginCore) {
        super(loginCore);
    }

    /**
     * Flags are ORed in and never cleared, so bits accumulate: addCheckFlag(1) then
     * addCheckFlag(4) leaves 5, which selects the SMS parameter map and also requires a captcha
     * and captcha key.
     */
    public void addCheckFlag(final int flag) {
        checkFlags |= flag;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(final String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setNameType(final int nameType) {
        this.nameType = nameType;
    }

    public int getNameType() {
        return nameType;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setCaptcha(final String captcha) {
        this.captcha = captcha;
    }

    public boolean isForceVerify() {
        return forceVerify;
    }

    public int getFlags() {
        return checkFlags;
    }

    public void setForceVerify(final boolean forceVerify) {
        this.forceVerify = forceVerify;
    }

    /**
     * SMS code and its key; both must be non-empty when bit 1 is set, and both feed the token
     * built by encryptPassword.
     */
    private String smsCode;
    private String smsCodeKey;

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsCodeKey() {
        return smsCodeKey;
    }

    public void setSmsCode(final String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsCodeKey(final String smsCodeKey) {
        this.smsCodeKey = smsCodeKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(final String oldPassword) {
        AppMethodBeat.i(8698);
        this.oldPassword = oldPassword;
        // Keeps the plain and encrypted forms together; a null or empty password stores an empty
        // encrypted value instead of calling StringCipher. Calling setEncryptedOldPassword
        // afterwards replaces the encrypted value without touching the plain one.
        setEncryptedOldPassword(TextUtils.isEmpty(oldPassword) ? "" : StringCipher.encrypt(oldPassword));
        AppMethodBeat.o(8698);
    }

    public String getEncryptedOldPassword() {
        return encryptedOldPassword;
    }

    public void setEncryptedOldPassword(final String encryptedOldPassword) {
        this.encryptedOldPassword = encryptedOldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(final String newPassword) {
        AppMethodBeat.i(8702);
        this.newPassword = newPassword;
        // Same pairing as the old password; an empty result here makes the SMS map send newType 0
        // and a null new value.
        setEncryptedNewPassword(TextUtils.isEmpty(newPassword) ? "" : StringCipher.encrypt(newPassword));
        AppMethodBeat.o(8702);
    }

    public String getEncryptedNewPassword() {
        return encryptedNewPassword;
    }

    public void setEncryptedNewPassword(final String encryptedNewPassword) {
        this.encryptedNewPassword = encryptedNewPassword;
    }

    @Override
    public String getPath() {
        AppMethodBeat.i(8680);
        // The path comes from the response bean's filter URL rather than from any field set on
        // this model.
        final String path = getResponseBean().getFilterUrl();
        AppMethodBeat.o(8680);
        return path;
    }

    private String encryptPassword(final int passType) {
        AppMethodBeat.i(8688);
        // The token combines the pass type, the client's crypto helper, the encrypted old
        // password, the SMS key and code, and an empty final argument; the SMS path passes 2 and
        // the password path passes 4.
        final String pass = ApiParamUtils.buildAuthToken(
                passType,
                loginCore.getGmCrypto(),
                getEncryptedOldPassword(),
                getSmsCodeKey(),
                getSmsCode(),
                ""
        );
        AppMethodBeat.o(8688);
        return pass;
    }

    private Map<String, Object> buildSmsMap() {
        AppMethodBeat.i(8685);

        final String name = getAccount();
        final int passType = 2;
        final String pass = encryptPassword(passType);

        final String captcha = getCaptcha();
        final String captchaKey = getCaptchaKey();

        // TreeMap sorts keys in string order, so the map iterates as captcha, captchaKey, name,
        // nameType, new, newType, pass, passType whatever the insertion order.
        final Map<String, Object> params = new TreeMap<>();


        params.put("nameType", nameType);
        params.put("name", name);
        params.put("passType", passType);
        params.put("pass", pass);
        params.put("captcha", captcha);
        params.put("captchaKey", captchaKey);

        final int newType;
        final String newPassword;
        // A new password is optional on this path: with none set, the request carries newType 0
        // and a null new value; with one set, it carries newType 1 and the encrypted value.
        if (TextUtils.isEmpty(getEncryptedNewPassword())) {
            newType = 0;
            newPassword = null;
        } else {
            newType = 1;
            newPassword = getEncryptedNewPassword();
        }

        params.put("newType", newType);
        params.put("new", newPassword);

        AppMethodBeat.o(8685);
        return params;
    }

    private Map<String, Object> buildPasswordMap() {
        AppMethodBeat.i(8682);
        final int passType = 4;
        // This path identifies the user by username rather than account, and always sends newType
        // 1; new is whatever encrypted value is stored, null if setNewPassword was never called.
        final String name = getUsername();
        final String pass = encryptPassword(passType);

        final String captcha = getCaptcha();
        final String captchaKey = getCaptchaKey();
        final String newPass = getEncryptedNewPassword();

        final Map<String, Object> params = new TreeMap<>();
        params.put("nameType", nameType);
        params.put("name", name);
        params.put("passType", passType);
        params.put("pass", pass);
        params.put("captcha", captcha);
        params.put("captchaKey", captchaKey);
        params.put("new", newPass);
        params.put("newType", 1);
        AppMethodBeat.o(8682);
        return params;
    }

    @Override
    public Map<String, Object> getParams() {
        AppMethodBeat.i(8675);

        final Map<String, Object> params;

        // The SMS bit takes priority: flags 3 build the SMS map only, flag 2 alone builds the
        // password map, and flags 0 or 4 alone send an empty map.
        if ((checkFlags & 0x01) == 0x01) {
            params = buildSmsMap();
        } else if ((checkFlags & 0x02) == 0x02) {
            params = buildPasswordMap();
        } else {
            params = new TreeMap<>();
        }

        AppMethodBeat.o(8675);
        return params;
    }

    @Override
    public String getApiName() {
        AppMethodBeat.i(8676);

        // Returns the first missing-field message, or null when all required fields are present.
        // Unlike getParams, each set bit is checked in turn, so flags 3 require both the SMS
        // fields and the username and old password. Every early return closes the AppMethodBeat
        // trace opened at entry.
        if ((checkFlags & 0x01) == 0x01) {
            if (TextUtils.isEmpty(getAccount())) {
                AppMethodBeat.o(8676);
                return "手机号或邮箱不能为空";
            }
            if (TextUtils.isEmpty(getSmsCode())) {
                AppMethodBeat.o(8676);
                return "短信验证码不能为空";
            }
            if (TextUtils.isEmpty(getSmsCodeKey())) {
                AppMethodBeat.o(8676);
                return "短信验证码key不能为空";
            }
        }


        if ((checkFlags & 0x02) == 0x02) {
            if (TextUtils.isEmpty(getUsername())) {
                AppMethodBeat.o(8676);
                return "用户名不能为空";
            }
            if (TextUtils.isEmpty(getOldPassword())) {
                AppMethodBeat.o(8676);
                return "旧密码不能为空";
            }
        }


        if ((checkFlags & 0x04) == 0x04) {
            if (TextUtils.isEmpty(getCaptcha())) {
                AppMethodBeat.o(8676);
                return "图形验证码不能为空";
            }
            if (TextUtils.isEmpty(getCaptchaKey())) {
                AppMethodBeat.o(8676);
                return "图形验证码id不能为空";
            }
        }
        AppMethodBeat.o(8676);
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        AppMethodBeat.i(8678);
        // Alternate user entries come from the response bean's username extra list.
        final MultiUserBean[] multiUserBeans = getResponseBean().getUsernameExtraList();
        AppMethodBeat.o(8678);
        return multiUserBeans;
    }
}
