/*
 * Carries the parameters of a third-party authorization login and checks them before sending; the
 * path, the user list and the post-response uatk check read from the stored response bean.
 */
package com.ixdevo.android.login.core.model.oauth2;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class OauthLoginModel extends BaseLoginRequest<LoginBean> {

    private String authCode;
    /**
     * 授权类型
     */
    private int authType;
    private String redirectUrl;
    private String extra;
    /**
     * 用户名类型
     */
    private int nameType;


    public OauthLoginModel(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getAuthType() {
        return authType;
    }

    @Override
    public String getPath() {
        AppMethodBeat.i(8602);
        // The request path is the response bean's filter URL.
        final String path = getResponseBean().getFilterUrl();
        AppMethodBeat.o(8602);
        return path;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public Map<String, Object> getParams() {
        AppMethodBeat.i(8600);
        // The sent map holds type, code, nameType and redirectUrl, iterated in TreeMap key order:
        // code, nameType, redirectUrl, type.
        final Map<String, Object> params = new TreeMap<>();
        params.put("type", authType);
        params.put("code", authCode);
        params.put("nameType", nameType);
        params.put("redirectUrl", redirectUrl);
        AppMethodBeat.o(8600);
        return params;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public String getApiName() {
        AppMethodBeat.i(8598);
        // Returns a message for auth type 0, which is the field's default when setAuthType was
        // never called, or for a null or empty auth code; null means both values are usable.
        if (authType == 0) {
            AppMethodBeat.o(8598);
            return "authType不能为0";
        }
        if (TextUtils.isEmpty(authCode)) {
            AppMethodBeat.o(8598);
            return "authCode不能为空";
        }
        AppMethodBeat.o(8598);
        return null;
    }

    @Override
    public String getEndpoint() {
        AppMethodBeat.i(8599);
        // Unlike the input checks, this looks at the response bean and returns a message when its
        // uatk is null or empty, and null otherwise.
        if (TextUtils.isEmpty(getResponseBean().getUatk())) {
            AppMethodBeat.o(8599);
            return "uatk为空";
        }
        AppMethodBeat.o(8599);
        return null;
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        AppMethodBeat.i(8601);
        // Alternate users come from the response bean's username extra list.
        final MultiUserBean[] multiUserBeans = getResponseBean().getUsernameExtraList();
        AppMethodBeat.o(8601);
        return multiUserBeans;
    }

    public int getNameType() {
        return nameType;
    }
}
