/*
 * Holds the bind request's inputs and turns them into request parameters and response checks for
 * the base model. getParams builds a new sorted map on each call, choosing phone or account values
 * with pass type 4 or 2. The pass value comes from ApiParamUtils.buildAuthToken using the client's
 * crypto, salt, device id and auth token. getApiName returns null so the base pre-send check
 * passes, while getEndpoint returns a message when the parsed bean has an empty uatk and null
 * otherwise. getPath, getEndpoint and getMultiUserBeans read the response bean and so need a
 * parsed response.
 */
package com.ixdevo.android.login.core.model.oauth;

import android.text.TextUtils;

import com.ixdevo.android.login.util.ApiParamUtils;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class OauthRequest extends BaseLoginRequest<LoginBean> {
    private boolean thirdPartyLogin;
    private String account;
    private String authToken;
    private String deviceId;
    private String phone;
    private String code;
    private String salt;
    private int type;
    private int nameType;
    private boolean phoneMode;

    public OauthRequest(LoginClient loginCore) {
        super(loginCore);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPhoneMode(boolean phoneMode) {
        this.phoneMode = phoneMode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getApiName() {
        return null;
    }

    @Override
    public String getPath() {
        return getResponseBean().getFilterUrl();
    }

    /**
     * passType is forwarded to buildAuthToken, so the phone and account parameter sets each get a
     * pass made for their own type, 4 or 2.
     */
    private String encryptPassword(int passType){
        return ApiParamUtils.buildAuthToken(passType, loginCore.getGmCrypto(), getSalt(), getDeviceId(), getAuthToken(), "");
    }

    private Map<String, Object> buildPhoneParams(){
        String phoneValue = getPhone();
        String pass = encryptPassword(4);
        // TreeMap orders the keys as code, name, nameType, pass, passType, type, whatever order
        // they are put in.
        Map<String, Object> params = new TreeMap<>();
        params.put("nameType", nameType);
        params.put("name", phoneValue);
        params.put("passType", 4);
        params.put("pass", pass);
        params.put("type", getType());
        params.put("code", getAuthCode());
        return params;
    }

    private Map<String, Object> buildAccountParams(){
        String accountValue = getAccount();
        String pass = encryptPassword(2);
        Map<String, Object> params = new TreeMap<>();
        params.put("nameType", nameType);
        params.put("name", accountValue);
        params.put("passType", 2);
        params.put("pass", pass);
        params.put("type", getType());
        params.put("code", getAuthCode());
        return params;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params;
        if (phoneMode){
            params = buildPhoneParams();
        } else {
            params = buildAccountParams();
        }
        return params;
    }

    @Override
    public String getEndpoint() {
        // Example: a parsed bean with an empty uatk yields "uatk为空", which the base handleResponse
        // turns into a failure even after a success code.
        if(TextUtils.isEmpty(getResponseBean().getUatk())){
            return "uatk为空";
        }
        return null;
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return getResponseBean().getUsernameExtraList();
    }

    public int getType() {
        return type;
    }

    public void setThirdPartyLogin(boolean thirdPartyLogin) {
        this.thirdPartyLogin = thirdPartyLogin;
    }

    public boolean isPhoneMode() {
        return phoneMode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSalt() {
        return salt;
    }

    public String getAccount() {
        return account;
    }

    public int getNameType() {
        return nameType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getAuthCode() {
        // Returns the code passed to setCode; buildPhoneParams and buildAccountParams send it
        // under the key "code".
        return code;
    }
}
