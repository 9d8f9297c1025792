/*
 * Callback for third-party authorization login, reporting success as a username and ykcode pair.
 */
package com.ixdevo.android.login.core.model.oauth2;

import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class OauthCallback implements LoginCallback<OauthLoginModel> {



    public abstract void onSuccess(final String username,
                                   final String ykcode);
}
