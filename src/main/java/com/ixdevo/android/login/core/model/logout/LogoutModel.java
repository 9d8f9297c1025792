/*
 * Holds the single uatk value that a logout request sends, and checks it before sending.
 */
package com.ixdevo.android.login.core.model.logout;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.Map;
import java.util.TreeMap;

public class LogoutModel extends BaseLoginRequest<LoginOutBean> {

    private String uatk;

    public LogoutModel(final LoginClient loginCore) {
        super(loginCore);
    }

    public String getUatk() {
        return uatk;
    }

    public void setUatk(final String uatk) {
        this.uatk = uatk;
    }

    @Override
    public Map<String, Object> getParams() {
        AppMethodBeat.i(8652);
        // The parameter map has one entry, keyed "uatk"; a null uatk is stored as a null value,
        // which TreeMap permits.
        final Map<String, Object> params = new TreeMap<>();
        params.put("uatk", uatk);
        AppMethodBeat.o(8652);
        return params;
    }

    @Override
    public String getApiName() {
        AppMethodBeat.i(8655);

        // Returns a message when uatk is null or empty and null otherwise, so a null result means
        // the request has what it needs.
        if (TextUtils.isEmpty(getUatk())) {
            AppMethodBeat.o(8655);
            return "utak 不能为空";
        }

        AppMethodBeat.o(8655);
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }
}
