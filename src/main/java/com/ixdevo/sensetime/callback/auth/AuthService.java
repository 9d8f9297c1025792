/*
 * Pluggable authentication step taking an order id, picture URL and callback.
 */
package com.ixdevo.sensetime.callback.auth;

import com.ixdevo.sensetime.callback.AuthCallback;

public interface AuthService {
    public void authenticate(String orderId, String picUrl, AuthCallback authCallback);
}
