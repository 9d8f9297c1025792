/*
 * Callback for OauthRequest results that adds onSuccess with a username and code.
 */
package com.ixdevo.android.login.core.model.oauth;

import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class OauthCallback implements LoginCallback<OauthRequest> {
    public abstract void onSuccess(String username, String code);
}
