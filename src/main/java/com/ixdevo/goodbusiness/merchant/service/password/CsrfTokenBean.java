package com.ixdevo.goodbusiness.merchant.service.password;

/**
 * Reply of /leposweb/home/csrfToken.do: the token the auth-code request sends back.
 */
public class CsrfTokenBean extends LeposBaseBean {
    private String token;

    public String getToken() {
        return this.token;
    }
}
