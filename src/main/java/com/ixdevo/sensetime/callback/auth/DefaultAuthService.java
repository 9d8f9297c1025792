/*
 * Fallback AuthService whose authenticate does nothing and never invokes the callback.
 */
package com.ixdevo.sensetime.callback.auth;

import com.ixdevo.sensetime.callback.AuthCallback;

public class DefaultAuthService implements AuthService {
    @Override
    public void authenticate(String orderId, String picUrl, AuthCallback authCallback) {
    }
}
