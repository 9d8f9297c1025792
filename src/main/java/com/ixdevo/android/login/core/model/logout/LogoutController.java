/*
 * Drives a logout request against the user-center host: the public entry builds a fresh
 * LogoutModel carrying the uatk, stores the callback, then hands both to the inherited execute
 * step.
 */
package com.ixdevo.android.login.core.model.logout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;

import java.util.List;

public class LogoutController extends BaseLoginModel<LoginOutBean, LogoutModel, LogoutCallback> {

    public LogoutController(final LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getApiName() {
        return "退出登录";
    }

    @Override
    public String getEndpoint() {
        AppMethodBeat.i(8660);
        // The endpoint is the user-center host followed by the logout API path; no separator is
        // added between them here.
        final String endpoint = HostConst.USER_CENTER.getHost() + ApiConst.LOGIN_OUT.getUrl();
        AppMethodBeat.o(8660);
        return endpoint;
    }

    @Override
    public List<SteppedTrigger<LogoutModel>> getTriggers() {
        return null;
    }


    public void login(final String uatk, final LogoutCallback callback) {
        AppMethodBeat.i(8664);
        // A new model is built on every call, so no uatk or response from an earlier call carries
        // over; request and callback must both be set before execute() runs.
        request = new LogoutModel(loginCore);
        request.setUatk(uatk);
        this.callback = callback;
        execute();
        AppMethodBeat.o(8664);
    }
}
