/*
 * Holds the session id and logged-in agent id that the other body classes inherit; both start null
 * until set.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

public class LoginInfoBody {
    private String jjbSessionId;
    private String loginAgentId;

    public void setJjbSessionId(String jjbSessionId) {
        this.jjbSessionId = jjbSessionId;
    }

    public void setLoginAgentId(String loginAgentId) {
        this.loginAgentId = loginAgentId;
    }
}
